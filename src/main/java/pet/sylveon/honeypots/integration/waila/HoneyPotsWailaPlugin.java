/*
 * Registers HiveDataProvider for beehive block entities and BeeDataProvider for bee entities, so
 * each adds its server data when such a target is inspected.
 */
package pet.sylveon.honeypots.integration.waila;

import mcp.mobius.waila.api.ICommonRegistrar;
import mcp.mobius.waila.api.IWailaCommonPlugin;

import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;

public class HoneyPotsWailaPlugin implements IWailaCommonPlugin
{
    @Override
    public void register(ICommonRegistrar registrar) {
        registrar.blockData(new HiveDataProvider(), BeehiveBlockEntity.class);
        registrar.entityData(new BeeDataProvider(), Bee.class);
    }
}
