/*
 * For each pair in CountMerger.nativeLinks, makes the named path under runtimeDir a symbolic link
 * to the named library in nativeLibraryDir. It then copies two runtime JSON assets into
 * runtimeDir. Problems are collected as messages instead of thrown: a missing library or an
 * exception while linking adds one string, and the loop moves on to the next pair. The returned
 * list is empty when every pair succeeded.
 */
package app.runtime.setup;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import t5.z_2;

public final class LinkNativeLibsAction extends A5.i_2 implements I5.e_2 {
	public final CountMerger service;

	public LinkNativeLibsAction(final CountMerger service, y5.c_2 completion) {
		super(2, completion);
		this.service = service;
	}

	@Override
	public final y5.c_2 create(final Object value, final y5.c_2 completion) {
		return new LinkNativeLibsAction(this.service, completion);
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		return ((LinkNativeLibsAction) this.create(p1, (y5.c_2) p2)).invokeSuspend(z_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Z1.c_2.w(result);
		final CountMerger service = this.service;
		final ArrayList list = new ArrayList<>();
		final File nativeDir = service.nativeLibraryDir();
		for (t5.j_2 link : (List<t5.j_2>) CountMerger.nativeLinks) {
			final String linkName = (String) link.a;
			final String libraryName = (String) link.b;
			final File file = new File(service.runtimeDir(), linkName);
			final File target = new File(nativeDir, libraryName);
			try {
				final File parentFile = file.getParentFile();
				if (parentFile != null) {
					parentFile.mkdirs();
				}
				// A missing library is reported, and whatever sits at the link path is left
				// untouched.
				if (!target.isFile()) {
					list.add(libraryName + " missing in nativeLibraryDir");
					continue;
				}
				final Path path = file.toPath();
				if (Files.isSymbolicLink(path)) {
					// an unreadable link counts as pointing nowhere
					Object linkTarget;
					try {
						linkTarget = Files.readSymbolicLink(path).toString();
					} catch (Throwable e) {
						linkTarget = Z1.c_2.m(e);
					}
					if (linkTarget instanceof t5.l_2) {
						linkTarget = "";
					}
					final String current = (String) linkTarget;
					// An existing link is kept only when it already points at the target, compared
					// both as an absolute path and as the target's own path string.
					if (!J5.l_2.a(current, target.getAbsolutePath()) && !J5.l_2.a(current, target.toPath().toString())) {
						Files.deleteIfExists(path);
					}
				} else if (file.exists()) {
					file.delete();
				}
				// Creation is skipped when a correct link was kept above.
				if (!Files.exists(path)) {
					Files.createSymbolicLink(path, target.toPath());
				}
			} catch (final Exception ex) {
				// Errors are recorded per link, so one failure does not stop the others.
				list.add("link " + linkName + ": " + ex.getMessage());
			}
		}
		// The assets are copied after the loop, whatever the link results were.
		service.copyAsset(new File(service.runtimeDir(), "codex-package.json"), "runtime/codex-package.json");
		service.copyAsset(new File(service.runtimeDir(), "runtime-manifest.json"), "runtime/runtime-manifest.json");
		return list;
	}
}
