/*
 * Shadows BaseDexClassLoader so that a path given to it is read as a jar of ordinary class files.
 */
package com.gn.cleanmasterpro;

import dalvik.system.BaseDexClassLoader;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test-only: the host cannot read dex, so an app's "APK" here is a jar of plain classes. */
@Implements(BaseDexClassLoader.class)
public class ShadowJarClassLoader {
  private URLClassLoader jar;

  @Implementation
  protected void __constructor__(String path, File optimized, String libraries, ClassLoader parent)
      throws Exception {
    // A null parent leaves only the bootstrap classes visible besides the jar; the optimized
    // directory and library path are ignored.
    jar = new URLClassLoader(new URL[] {new File(path).toURI().toURL()}, null);
  }

  @Implementation
  protected Class<?> findClass(String name) throws ClassNotFoundException {
    return jar.loadClass(name);
  }
}
