/*
 * Moves base64 picture data between text, data URIs and files on the device. Stored files go under
 * a framework directory root, and displayFile shows them through the device manager.
 * base64BytesAsDataUri and base64BytesFromDataUri build and take apart "data:<type>;base64,<text>"
 * strings. A timestamp-based name helper supplies file names for new files.
 */
package com.talnerio.mobile.helper;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.adf.model.datacontrols.device.DeviceManager;
import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;

public final class FileHelper {

    private FileHelper() {
        super();
    }

    /**
     * Stores the base64 encoded file as a file relative to the root folder that's returned
     * by {@link AdfmfJavaUtilities#getDirectoryPathRoot(int)}
     * @param base64BytesAsString
     * @param relativePath path components relative to the root folder
     * @return the file handle of the target file
     * @throws IOException
     */
    public static File storeBase64BytesToDevice(String base64BytesAsString, String... relativePath) throws IOException {
        if (relativePath.length == 0) {
            throw new IllegalArgumentException("At least one target path component must be provided");
        }
        // The path components are joined below the directory root that the framework returns for
        // the constant 3.
        final Path targetPath = Paths.get(AdfmfJavaUtilities.getDirectoryPathRoot(3), relativePath);
        final File targetFile = targetPath.toFile();
        // String.getBytes uses the platform default charset before the base64 decoding. Commons IO
        // then writes the bytes and replaces any existing file at that path.
        final byte[] imageData = Base64.decodeBase64(base64BytesAsString.getBytes());
        FileUtils.writeByteArrayToFile(targetFile, imageData);
        return targetFile;
    }

    public static void showFileWithHeader(File file, String header) throws MalformedURLException {
        final DeviceManager deviceManager = DeviceManagerFactory.getDeviceManager();
        // The device manager receives a file: URL string that toURI().toURL() builds from the
        // local file.
        deviceManager.displayFile(file.toURI().toURL().toString(), header);
    }

    public static URI base64BytesAsDataUri(String base64BytesAsString) throws URISyntaxException {
        // With an empty content type the result has the form "data:;base64,<text>".
        return base64BytesAsDataUriWithContentType(base64BytesAsString, "");
    }

    public static URI base64BytesAsDataUriWithContentType(String base64BytesAsString, String contentType) throws URISyntaxException {
        return new URI("data:".concat(contentType).concat(";base64,").concat(base64BytesAsString));
    }

    public static String base64BytesFromDataUri(URI dataUri) {
        // Takes the text after the first comma. For "data:image/jpeg;base64,abc" the
        // scheme-specific part is "image/jpeg;base64,abc", which yields "abc". A URI with no comma
        // throws ArrayIndexOutOfBoundsException.
        return dataUri.getSchemeSpecificPart().split(",")[1];
    }

    public static String generateUniqueFileNameWithPrefixAndExtension(String prefix, String extension) {
        // Prefix "photo" and extension "jpg" give "photo_<millis>.jpg", where only the current
        // millisecond count tells one name from another.
        return prefix.concat("_").concat(Long.toString(System.currentTimeMillis())).concat(".").concat(extension);
    }

}
