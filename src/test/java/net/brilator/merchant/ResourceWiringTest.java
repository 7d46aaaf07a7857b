/*
 * Checks R against the resource table Robolectric loads. Every R field whose name resolves must
 * carry that resource's id, and every R.type.name in the main sources or stubs must resolve. Three
 * fixed ids must keep their names.
 */
package net.brilator.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hand-kept R against the resource table that aapt builds from src/main/res. */
@RunWith(RobolectricTestRunner.class)
public class ResourceWiringTest {

	private final Resources res = RuntimeEnvironment.getApplication().getResources();
	private final String pkg = RuntimeEnvironment.getApplication().getPackageName();

	@Test
	public void everyDefinedResourceHasItsRValue() throws Exception {
		List<String> wrong = new ArrayList<>();
		for (Class<?> type : R.class.getClasses()) {
			for (Field f : type.getFields()) {
				int id = identifier(type.getSimpleName(), f.getName());
				// An id of 0 means the name is absent from the table; such fields are skipped, so
				// only a wrong value fails this test.
				if (id != 0 && id != f.getInt(null)) {
					wrong.add(type.getSimpleName() + "." + f.getName());
				}
			}
		}
		assertTrue("R values that are not the packaged resource's: " + wrong, wrong.isEmpty());
	}

	@Test
	public void everyResourceTheCodeReadsIsDefined() throws IOException {
		// The lookbehind rejects a preceding dot or word character, so android.R.id.list is not
		// counted, while "R.string.time_label" gives the groups string and time_label.
		Pattern ref = Pattern.compile("(?<![.\\w])R\\.(\\w+)\\.(\\w+)");
		List<String> missing = new ArrayList<>();
		// Both roots are relative to the working directory the tests run in.
		for (String root : new String[] {"src/main/java", "stubs"}) {
			try (Stream<Path> files = Files.walk(Paths.get(root))) {
				// The cast lets the stream's iterator drive a for-each loop.
				for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
					Matcher m = ref.matcher(new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
					while (m.find()) {
						if (identifier(m.group(1), m.group(2)) == 0) {
							missing.add(m.group(1) + "." + m.group(2));
						}
					}
				}
			}
		}
		assertTrue("resources the code reads but res/ lacks: " + missing, missing.isEmpty());
	}

	/** A style's R name has underscores where its resource name has dots. */
	private int identifier(String type, String name) {
		int id = res.getIdentifier(name, type, pkg);
		// For example, R.style.Theme_App is tried as Theme_App and then as Theme.App. Every
		// underscore is replaced, so a name that mixes both spellings does not resolve.
		return id == 0 && "style".equals(type) ? res.getIdentifier(name.replace('_', '.'), type, pkg) : id;
	}

	@Test
	public void pinnedIdsKeepTheirResources() {
		// getResourceName gives package:type/name, and only the part after the colon is compared.
		assertEquals("string/service_phone", res.getResourceName(2131492959).split(":")[1]);
		assertEquals("drawable/statusbar_bg", res.getResourceName(2130837836).split(":")[1]);
		assertEquals("drawable/transparent", res.getResourceName(2130837860).split(":")[1]);
	}
}
