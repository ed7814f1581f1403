/*
 * Makes sure the service's working directories exist, then makes sure config.toml under codexHome
 * enables realtime_conversation in its [features] section. The file is written only when its text
 * changes. invokeSuspend checks six directories in order and returns the first one that cannot be
 * created, skipping the rest; otherwise it returns null after the config step. A missing or empty
 * file gets a fixed default text. An existing file is split into lines, rewritten or extended, and
 * joined back with its own separator. The new text goes through a synced temp file moved into
 * place, and any exception, checked or not, propagates as it is.
 */
package app.runtime.setup;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import t5.z_2;

public final class ConfigWriteAction extends A5.i_2 implements I5.e_2 {
	public final CountMerger service;

	public ConfigWriteAction(final CountMerger service, y5.c_2 completion) {
		super(2, completion);
		this.service = service;
	}

	@Override
	public final y5.c_2 create(final Object value, final y5.c_2 completion) {
		return new ConfigWriteAction(this.service, completion);
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		return ((ConfigWriteAction) this.create(p1, (y5.c_2) p2)).invokeSuspend(z_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			Z1.c_2.w(result);
			final CountMerger service = this.service;
			File[] dirs = new File[6];
			dirs[0] = service.dataDir();
			dirs[1] = service.cacheDir();
			dirs[2] = service.codexHome();
			dirs[3] = new File(service.codexHome(), "tmp");
			dirs[4] = new File(service.dataDir(), "tmp");
			dirs[5] = service.runtimeDir();
			// the first directory that cannot be created is returned
			Iterator iterator = u5.n_2.I(dirs).iterator();
			File failedDir = null;
			while (iterator.hasNext()) {
				File dir = (File) iterator.next();
				// mkdirs returns false when the directory already exists, so isDirectory is
				// checked again to accept one created by someone else between the two calls.
				if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
					failedDir = dir;
					break;
				}
			}
			if (failedDir != null) {
				return failedDir;
			}
			final File configFile = new File(service.codexHome(), "config.toml");
			String current;
			if (configFile.isFile()) {
				current = F5.m_2.A(configFile, StandardCharsets.UTF_8);
			} else {
				// A missing file is treated like an empty one and gets the default text.
				current = "";
			}
			String updated;
			if (current.length() == 0) {
				updated = "# Managed by Miri. Credentials stay in app-private CODEX_HOME.\n# Helper discovery (rg/code-mode-host) is limited while the\n# upstream package layout cannot be preserved under nativeLibraryDir.\n\n[features]\nrealtime_conversation = true\n";
			} else {
				// keep the line separator the file already uses
				String lineSeparator = "\r\n";
				if (!R5.p_2.U(current, "\r\n", false)) {
					if (R5.p_2.V(current, '\n') || !R5.p_2.V(current, '\r')) {
						lineSeparator = "\n";
					} else {
						lineSeparator = "\r";
					}
				}
				final ArrayList list = new ArrayList<>();
				int lineStart = 0;
				// Splits on LF, CR or CRLF, with CRLF counted as one break by skipping its LF. For
				// "a\r\nb" the loop adds "a" and leaves lineStart at 3, so "b" is added after the
				// loop.
				for (int n = 0; n < current.length(); n++) {
					final char char1 = current.charAt(n);
					if (char1 != '\n') {
						if (char1 != '\r') {
							continue;
						}
						list.add(current.substring(lineStart, n));
						final int n2 = n + 1;
						if (n2 < current.length() && current.charAt(n2) == '\n') {
							n = n2;
						}
					} else {
						list.add(current.substring(lineStart, n));
					}
					lineStart = n + 1;
				}
				// Text ending in a break leaves an empty last entry, so "a\n" becomes ["a", ""]
				// and joining restores the trailing separator.
				if (lineStart < current.length()) {
					list.add(current.substring(lineStart));
				} else {
					list.add("");
				}
				// sectionEnd stays at list.size() until a header first ends a features section; it
				// then holds that header's index, where a missing entry is inserted.
				int sectionEnd = list.size();
				O5.g_2 indices = u5.n_2.G(list).iterator();
				boolean changed = false;
				boolean inFeatures = false;
				// Index of the first [features] header, or -1 when the file has none.
				int featuresIndex = -1;
				while (indices.c) {
					final int index = indices.a();
					final String line = (String) list.get(index);
					R5.j_2 sectionMatch = CountMerger.sectionPattern.d(line);
					String groupValue;
					String section;
					if (sectionMatch != null && (groupValue = (String) u5.m_2.k0(1, sectionMatch.a())) != null) {
						section = R5.p_2.E0(groupValue).toString();
					} else {
						section = null;
					}
					if (section != null) {
						if (inFeatures && sectionEnd == list.size()) {
							sectionEnd = index;
						}
						inFeatures = section.equals("features");
						if (inFeatures && featuresIndex == -1) {
							featuresIndex = index;
						}
						continue;
					}
					// Every line in a features section that keyValuePattern matches is rebuilt
					// with "true" between capture groups 1 and 3. changed is set even when the
					// value was already true; the joined text then equals the original and no
					// write happens.
					if (inFeatures) {
						R5.j_2 entryMatch = CountMerger.keyValuePattern.d(line);
						if (entryMatch == null) {
							continue;
						}
						Object prefix = ((R5.i_2) entryMatch.a()).get(1);
						Object suffix = ((R5.i_2) entryMatch.a()).get(3);
						list.set(index, prefix + "true" + suffix);
						changed = true;
					}
				}
				if (changed) {
					updated = u5.m_2.o0(list, lineSeparator, null, null, null, 62);
				} else {
					// No entry matched, so the key is added instead of rewritten.
					if (featuresIndex == -1) {
						// With no [features] header, the header and entry are appended. If the
						// list ends with the empty entry from a trailing break, they go before it,
						// so the file still ends with a separator.
						int insertAt = J5.l_2.a(u5.m_2.r0(list), "") ? u5.n_2.H(list) : list.size();
						List lines = u5.n_2.I(new String[] { "[features]", "realtime_conversation = true" });
						list.addAll(i2.f_2.t(insertAt, 0, list.size()), lines);
					} else {
						// An existing section gets the entry just before the header that ends it.
						// If the section runs to the end of the file, the entry again goes ahead
						// of a trailing empty entry.
						int insertAt = sectionEnd == list.size() && J5.l_2.a(u5.m_2.r0(list), "") ? u5.n_2.H(list) : sectionEnd;
						List lines = Y4.i5_2.v("realtime_conversation = true");
						list.addAll(i2.f_2.t(insertAt, 0, list.size()), lines);
					}
					updated = u5.m_2.o0(list, lineSeparator, null, null, null, 62);
				}
			}
			// Unchanged text is not rewritten, so repeated runs leave the file alone.
			if (!J5.l_2.a(updated, current)) {
				final File parentFile = configFile.getParentFile();
				if (parentFile == null) {
					throw new IllegalStateException("Config file has no parent directory");
				}
				if (!parentFile.isDirectory() && !parentFile.mkdirs() && !parentFile.isDirectory()) {
					throw new IllegalStateException("Cannot create config directory: " + parentFile.getAbsolutePath());
				}
				// write to a temp file first, then move it over the config atomically
				final File tempFile = File.createTempFile("." + configFile.getName() + ".", ".tmp", parentFile);
				try {
					final FileOutputStream stream = new FileOutputStream(tempFile);
					try {
						final byte[] bytes = updated.getBytes(StandardCharsets.UTF_8);
						stream.write(bytes);
						// Syncing before the move puts the bytes on disk before the config name
						// points at them.
						stream.getFD().sync();
					} catch (Throwable e) {
						L5.a_2.g(stream, e);
						throw e;
					}
					L5.a_2.g(stream, null);
					Files.move(tempFile.toPath(), configFile.toPath(), StandardCopyOption.ATOMIC_MOVE,
							StandardCopyOption.REPLACE_EXISTING);
				} catch (AtomicMoveNotSupportedException ex) {
					// There is no non-atomic fallback: the old config stays and the call fails.
					throw new IllegalStateException("Atomic config replacement is not supported for "
							+ configFile.getAbsolutePath(), ex);
				} finally {
					// After a successful move the temp path no longer exists; after any failure
					// the leftover temp file is removed here.
					if (tempFile.exists()) {
						tempFile.delete();
					}
				}
				// null means the directories exist and the config is current; a File result names
				// the directory that could not be made.
				return null;
			}
			return null;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Throws the given throwable as it is, checked ones included, by casting through an unchecked
	 * type parameter. The RuntimeException return type only lets callers write throw; the method
	 * never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
