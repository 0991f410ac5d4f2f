/*
 * Registers two tooltip body providers: the hive provider for beehive block entities and the bee
 * provider for bee entities.
 */
package pet.sylveon.honeypots.client.integration.waila;

import mcp.mobius.waila.api.IClientRegistrar;
import mcp.mobius.waila.api.IWailaClientPlugin;

import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;

public class HoneyPotsWailaClient implements IWailaClientPlugin {
	@Override
	public void register(IClientRegistrar registrar) {
		registrar.body(new HiveComponentProvider(), BeehiveBlockEntity.class);
		registrar.body(new BeeComponentProvider(), Bee.class);
	}
}
