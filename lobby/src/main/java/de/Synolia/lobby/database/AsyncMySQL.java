/*
 * Wraps one MySQL connection and runs updates and queries on a background thread, so the server
 * thread does not wait on the database. The connection is opened in the constructor, and
 * isConnected reports whether that worked. The join listener checks isConnected before queueing
 * any work.
 */
package de.Synolia.lobby.database;

import de.Synolia.lobby.Main;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class AsyncMySQL {

	private Connection connection;
	// one thread, so that the statements run in the order they were given; it ends once idle, after the last one
	private ExecutorService executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

	public AsyncMySQL(JavaPlugin plugin, String host, int port, String user, String password, String database) {
		try {
			// A failed connection leaves connection null, which isConnected then reports as false.
			connection = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, user, password);
		} catch (SQLException e) {
		}
	}

	public boolean isConnected() {
		return connection != null;
	}

	public void update(String sql) {
		executor.execute(() -> {
			try (Statement statement = connection.createStatement()) {
				statement.executeUpdate(sql);
			} catch (SQLException e) {
				Bukkit.getConsoleSender().sendMessage(Main.pr + Main.error + e.getMessage());
			}
		});
	}

	// the result is null when the query fails
	public void query(String sql, Consumer<ResultSet> consumer) {
		executor.execute(() -> {
			// The consumer runs on the worker thread, and the result set closes as soon as accept
			// returns, so everything needed must be read inside accept.
			try (Statement statement = connection.createStatement(); ResultSet result = statement.executeQuery(sql)) {
				consumer.accept(result);
			} catch (SQLException e) {
				consumer.accept(null);
			}
		});
	}
}
