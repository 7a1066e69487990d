// Stand-in for Forge's DeferredWorkQueue: work kept until mod loading has finished its parallel part.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> tasks = new ArrayList<>();

	/**
	 * Returns nothing here; Forge returns a future.
	 */
	public static void runLater(Runnable workToEnqueue) {
		tasks.add(workToEnqueue);
	}

	static void runTasks() {
		tasks.forEach(Runnable::run);
		tasks.clear();
	}
}
