package com.alibaba.android.arouter.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Host stand-in for ARouter's ClassUtils, on the test class path only. On a device ARouter finds its
 * route tables by scanning the APK's dex files; on the JVM there are none, so this lists the classes
 * of a package from the class path's directories and jars instead.
 */
public class ClassUtils {

    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                File[] classes = new File(file, path).listFiles();
                for (File found : classes == null ? new File[0] : classes) {
                    if (found.getName().endsWith(".class")) {
                        classNames.add(packageName + "." + found.getName().replace(".class", ""));
                    }
                }
            } else if (file.getName().endsWith(".jar") && file.isFile()) {
                try (JarFile jar = new JarFile(file)) {
                    for (JarEntry jarEntry : Collections.list(jar.entries())) {
                        String name = jarEntry.getName();
                        if (name.startsWith(path + "/") && name.indexOf('/', path.length() + 1) < 0 && name.endsWith(".class")) {
                            classNames.add(name.replace(".class", "").replace('/', '.'));
                        }
                    }
                }
            }
        }
        return classNames;
    }
}
