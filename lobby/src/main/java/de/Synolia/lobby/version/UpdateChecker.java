/*
 * Asks an HTTP update service for the current version of a named plugin and parses the JSON reply
 * into a Version through a custom Gson adapter. Callers get either a Version or null, because both
 * I/O failures and rejected replies are turned into null.
 */
package de.Synolia.lobby.version;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateChecker {
	private static final String URL = "http://updates.example:61321/plugin/%s";
	/**
	 * Registering the adapter makes gson.fromJson(..., Version.class) go through
	 * VersionSerializer.deserialize.
	 */
	private static Gson gson = new GsonBuilder().registerTypeAdapter(Version.class, new VersionSerializer()).create();

	public static Version getCurrentVersion(String plugin) {
		try {
			HttpURLConnection connection = (HttpURLConnection) (new URL(String.format(URL, plugin)).openConnection());
			connection.setReadTimeout(5000);

			try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
				return gson.fromJson(reader, Version.class);
			} finally {
				// This runs after the reader has closed, whether parsing succeeded or threw.
				connection.disconnect();
			}
		} catch (IOException e) {
			// This covers unreachable hosts, read timeouts and HTTP error responses.
			return null;
		}
	}

	private static class VersionSerializer implements JsonSerializer<Version>, JsonDeserializer<Version> {

		@Override
		public Version deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
				throws JsonParseException {
			JsonObject object = (JsonObject) json;
			// An error flag of true rejects the reply before "data" is looked at.
			if (object.get("error").getAsBoolean()) {
				return null;
			}
			// For example, {"error":false,"data":{"plugin":"Lobby","version":"1.2"}} gives
			// Version("Lobby","1.2").
			if(object.has("data")) {
				try{
					object = object.getAsJsonObject("data");
					if(!object.has("plugin") || !object.has("version")) return null;
					return new Version(object.get("plugin").getAsString(), object.get("version").getAsString());
				} catch (NullPointerException ex ) {
					return null;
				}
			} else {
				return null;
			}
		}

		@Override
		public JsonElement serialize(Version src, Type typeOfSrc, JsonSerializationContext context) {
			return null;
		}

	}
}
