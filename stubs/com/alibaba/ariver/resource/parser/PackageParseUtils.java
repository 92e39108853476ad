package com.alibaba.ariver.resource.parser;

import android.webkit.MimeTypeMap;

import com.alibaba.ariver.engine.api.resources.Resource;
import com.alibaba.ariver.resource.api.models.AppModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the mini-app runtime's package parser (outside code): reads every file of the
 * installed package and keys it by online host + its path in the package.
 */
public class PackageParseUtils {

    public static Map<String, Resource> parsePackage(ParseContext context) throws IOException {
        Map<String, Resource> resources = new HashMap<>();
        File root = new File(context.packagePath);
        collect(root, root, context.onlineHost, resources);
        return resources;
    }

    /**
     * The runtime parses an installed package ahead into its cache; this stand-in keeps no cache
     * (parsePackage reads the files each time), so there is nothing to do ahead.
     */
    public static void preParsePackage(AppModel appModel) {
    }

    private static void collect(File root, File dir, String onlineHost, Map<String, Resource> resources) throws IOException {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(root, child, onlineHost, resources);
                continue;
            }
            String path = root.toURI().relativize(child.toURI()).getPath();
            String url = onlineHost.endsWith("/") ? onlineHost + path : onlineHost + "/" + path;
            String extension = MimeTypeMap.getFileExtensionFromUrl(child.getName());
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            resources.put(url, new Resource(url, Files.readAllBytes(child.toPath()),
                    mimeType != null ? mimeType : "application/octet-stream"));
        }
    }
}
