// Stand-in for Fabric Loader: runs the mod's entrypoints, then starts the server.
package net.fabricmc.loader;

import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Launcher {
	public static void main(String[] args) throws Exception {
		JsonObject mod = new JsonParser().parse(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		run(entrypoints, "main", "onInitialize");
		if (args[0].equals("--client")) run(entrypoints, "client", "onInitializeClient");
		Class.forName("net.minecraft.server.MinecraftServer").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	private static void run(JsonObject entrypoints, String kind, String method) throws Exception {
		for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
			Class<?> entrypoint = Class.forName(name.getAsString());
			entrypoint.getMethod(method).invoke(entrypoint.getConstructor().newInstance());
		}
	}
}
