// Stand-in for the Bukkit API (host program, not rebuilt): tasks run when the console's "tick" lets the server tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<Object[]> tasks = new ArrayList<>();
	private long currentTick;

	/**
	 * Returns nothing here, unlike Bukkit, which returns the scheduled BukkitTask.
	 */
	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Object[] {plugin, task, currentTick + Math.max(delay, 1), period});
	}

	public void cancelTasks(JavaPlugin plugin) {
		tasks.removeIf(task -> task[0] == plugin);
	}

	public void tick() {
		currentTick++;
		for (Object[] task : new ArrayList<>(tasks)) {
			Runnable runnable = (Runnable) task[1];
			if (runnable instanceof BukkitRunnable && ((BukkitRunnable) runnable).isCancelled()) {
				tasks.remove(task);
			} else if ((long) task[2] <= currentTick) {
				try {
					runnable.run();
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
				if ((long) task[3] > 0) {
					task[2] = currentTick + (long) task[3];
				} else {
					tasks.remove(task);
				}
			}
		}
	}
}
