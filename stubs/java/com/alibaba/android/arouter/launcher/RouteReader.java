/*
 * Part of the ARouter stand-in: reads the route table from the class files of the manifest's
 * activities. @Route has CLASS retention, so it is read from the RuntimeInvisibleAnnotations
 * attribute of each class file (JVM spec 4.7.17) rather than through reflection.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the path-to-activity map by loading each manifest activity's class file as a resource.
 * The constant pool is read keeping only its UTF-8 strings by index, and the rest of the file is
 * skipped by length up to the class attributes. The first string path of a Route annotation gives
 * the route. Unreadable classes are logged and left out, and a later activity with the same path
 * replaces the earlier one.
 */
final class RouteReader {

    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";

    private RouteReader() {
    }

    static Map<String, Class<?>> read(Application app) {
        Map<String, Class<?>> routes = new HashMap<>();
        ActivityInfo[] activities;
        try {
            activities = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        } catch (PackageManager.NameNotFoundException e) {
            return routes;
        }
        if (activities == null) {
            return routes;
        }
        ClassLoader loader = app.getClassLoader();
        for (ActivityInfo info : activities) {
            try (InputStream in = loader.getResourceAsStream(info.name.replace('.', '/') + ".class")) {
                if (in == null) {
                    continue;
                }
                String path = routePath(new DataInputStream(new ByteArrayInputStream(in.readAllBytes())));
                if (path != null) {
                    routes.put(path, Class.forName(info.name, false, loader));
                }
            } catch (IOException | ClassNotFoundException e) {
                Log.w("ARouter::", "Cannot read the route of " + info.name, e);
            }
        }
        return routes;
    }

    /** The path of the class's @Route, or null. */
    static String routePath(DataInputStream in) throws IOException {
        if (in.readInt() != 0xCAFEBABE) {
            return null;
        }
        in.skipBytes(4);
        int count = in.readUnsignedShort();
        String[] utf8 = new String[count];
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1:
                    utf8[i] = in.readUTF();
                    break;
                case 5:
                case 6:
                    in.skipBytes(8);
                    // Long and double constants take two pool slots, so the index skips one.
                    i++;
                    break;
                case 7:
                case 8:
                case 16:
                case 19:
                case 20:
                    in.skipBytes(2);
                    break;
                case 15:
                    in.skipBytes(3);
                    break;
                case 3:
                case 4:
                case 9:
                case 10:
                case 11:
                case 12:
                case 17:
                case 18:
                    in.skipBytes(4);
                    break;
                default:
                    throw new IOException("Unknown constant pool tag " + tag);
            }
        }
        // Skips the access flags, the this-class and super-class indexes, and then the interface
        // index list.
        in.skipBytes(6);
        in.skipBytes(2 * in.readUnsignedShort());
        // The field table and then the method table have the same entry layout, so both are
        // skipped alike.
        for (int members = 0; members < 2; members++) {
            int n = in.readUnsignedShort();
            for (int i = 0; i < n; i++) {
                in.skipBytes(6);
                int attributes = in.readUnsignedShort();
                for (int a = 0; a < attributes; a++) {
                    in.skipBytes(2);
                    in.skipBytes(in.readInt());
                }
            }
        }
        int attributes = in.readUnsignedShort();
        for (int a = 0; a < attributes; a++) {
            String name = utf8[in.readUnsignedShort()];
            int length = in.readInt();
            if (!"RuntimeInvisibleAnnotations".equals(name) && !"RuntimeVisibleAnnotations".equals(name)) {
                in.skipBytes(length);
                continue;
            }
            int annotations = in.readUnsignedShort();
            for (int i = 0; i < annotations; i++) {
                String type = utf8[in.readUnsignedShort()];
                int pairs = in.readUnsignedShort();
                for (int p = 0; p < pairs; p++) {
                    String element = utf8[in.readUnsignedShort()];
                    int tag = in.readUnsignedByte();
                    if (ROUTE.equals(type) && "path".equals(element) && tag == 's') {
                        return utf8[in.readUnsignedShort()];
                    }
                    skipElementValue(in, tag);
                }
            }
        }
        return null;
    }

    private static void skipElementValue(DataInputStream in, int tag) throws IOException {
        switch (tag) {
            case 'e':
                in.skipBytes(4);
                break;
            case '@':
                in.skipBytes(2);
                int pairs = in.readUnsignedShort();
                for (int p = 0; p < pairs; p++) {
                    in.skipBytes(2);
                    skipElementValue(in, in.readUnsignedByte());
                }
                break;
            case '[':
                int values = in.readUnsignedShort();
                for (int v = 0; v < values; v++) {
                    skipElementValue(in, in.readUnsignedByte());
                }
                break;
            default:
                in.skipBytes(2);
                break;
        }
    }
}
