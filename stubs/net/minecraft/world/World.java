// Stand-in for Minecraft's World: its side, its tile entities and entities. No chunks, no simulation.
package net.minecraft.world;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
	private final boolean isRemote;
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	public final Map<Integer, Entity> entitiesById = new LinkedHashMap<>();

	/**
	 * isRemote: this is the client's copy of the world.
	 */
	public World(boolean isRemote) {
		this.isRemote = isRemote;
	}

	public boolean func_201670_d() {
		return isRemote;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
		tileEntities.put(pos, tileEntity);
	}

	public Entity func_73045_a(int id) {
		return entitiesById.get(id);
	}

	public boolean func_217376_c(Entity entity) {
		// Always stored and true here, where the game can refuse an entity and return false.
		entitiesById.put(entity.func_145782_y(), entity);
		return true;
	}

	/**
	 * With no chunks kept, a position counts as loaded when it lies within the build height and
	 * the world border.
	 */
	public boolean func_175667_e(BlockPos pos) {
		return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 && Math.abs(pos.func_177958_n()) < 30000000
				&& Math.abs(pos.func_177952_p()) < 30000000;
	}
}
