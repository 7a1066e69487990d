// Stand-in for Forge's mod loading: finds the mod by its mods.toml, scans its classes, constructs it,
// posts the registry events on its bus and runs its deferred work.
package net.minecraftforge.fml;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
	public static void loadMods() throws Exception {
		URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		Config config;
		try (Reader reader = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
			config = new TomlParser().parse(reader);
		}
		// Only the first mods entry is read; Forge loads every mod a mods.toml lists.
		String modId = config.<List<Config>>get("mods").get(0).get("modId");
		ModFileScanData scanData = scan(Paths.get(modsToml.toURI()).getParent().getParent());
		ModList.get().allScanData.add(scanData);
		ModLoadingContext.get().activeNamespace = modId;
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
			if (!annotation.getAnnotationType().equals(Type.getType(Mod.class)))
				continue;
			Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
			if (modClass.getAnnotation(Mod.class).value().equals(modId))
				ModList.get().mods.put(modId, modClass.getConstructor().newInstance());
		}
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only these three registries are posted here, in this order; Forge posts a Register event
		// for each of its registries.
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
		DeferredWorkQueue.runTasks();
	}

	/**
	 * The class annotations of every class file under root, read with ASM as Forge does.
	 */
	private static ModFileScanData scan(Path root) throws Exception {
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Iterator<Path> it = files.filter(file -> file.toString().endsWith(".class")).iterator(); it.hasNext();) {
				new ClassReader(Files.readAllBytes(it.next())).accept(new ClassVisitor(Opcodes.ASM9) {
					private String className;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						className = name;
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						// Only class annotations are kept, without their values; Forge also
						// records field and method annotations and each annotation's data.
						scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), Type.getObjectType(className)));
						return null;
					}
				}, ClassReader.SKIP_CODE);
			}
		}
		return scanData;
	}
}
