/*
 * Prepares classes and resources for the Android build before compiling. main runs unpack over the
 * test AARs and then the main AARs; only the main pass gathers each library's manifest package and
 * res directory, and these become aapt's --extra-packages and -S arguments. aapt then writes the R
 * sources and one packaged resource file, and the closing properties file points tests at that
 * file and at the manifest. The src/main paths are relative, so the step must run from the module
 * directory.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run at generate-sources: puts each AAR's classes on the classpath (target/classes, test AARs in
 * target/test-classes), runs Debian's aapt over the app's and the AARs' resources to make R and the packaged
 * resources, and writes Robolectric's test_config.properties. Args: targetDir genDir.
 */
public class Prepare {
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]), gen = Paths.get(args[1]);
        List<String> packages = new ArrayList<>(List.of("com.tools.box", "com.valmelor.newsbd"));
        List<String> resDirs = new ArrayList<>();
        // Test AARs pass null lists, so they add no packages or resources. Any test AAR also
        // present under aars/main is skipped here, because the main pass puts its classes in
        // target/classes.
        unpack(target.resolve("aars/test"), target.resolve("test-classes"), target.resolve("aars/test-x"), null, null);
        unpack(target.resolve("aars/main"), target.resolve("classes"), target.resolve("aars/main-x"), packages, resDirs);
        Files.createDirectories(gen);
        // -m writes R sources in package directories under -J. --auto-add-overlay lets the AAR
        // directories add resources the app lacks, and -I supplies the platform's framework
        // resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(), "-S", "src/main/res"));
        // aapt gives the earlier -S directory precedence, so the app's own res wins over an AAR's,
        // and the AARs follow in sorted file-name order.
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path config = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath()
                + "\nandroid_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_custom_package=com.briteren\n");
    }

    /** Unzips each AAR's classes.jar and libs/*.jar into classes; keeps its res and notes its package. */
    static void unpack(Path aars, Path classes, Path work, List<String> packages, List<String> resDirs) throws IOException {
        if (!Files.isDirectory(aars)) return;
        List<Path> list = new ArrayList<>();
        try (DirectoryStream<Path> s = Files.newDirectoryStream(aars, "*.aar")) { s.forEach(list::add); }
        Collections.sort(list);
        for (Path aar : list) {
            if (packages == null && Files.exists(aars.resolve("../main").resolve(aar.getFileName()))) continue;
            Path dir = work.resolve(aar.getFileName().toString().replace(".aar", ""));
            // An AAR is extracted only when its directory under work is missing, so that directory
            // must be deleted to pick up a changed AAR of the same name.
            if (!Files.exists(dir)) unzip(new FileInputStream(aar.toFile()), dir, null);
            for (Path jar : jars(dir)) unzip(new FileInputStream(jar.toFile()), classes, ".class");
            if (packages == null) continue;
            Path rtxt = dir.resolve("R.txt");
            // Only an AAR with a non-empty R.txt contributes its manifest package, taken from the
            // first package attribute, so aapt also writes an R class for that package.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res").toString());
        }
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> out = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) out.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (DirectoryStream<Path> s = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { s.forEach(out::add); }
        return out;
    }

    /** Extracts entries (only those ending in suffix, when given), leaving files of the same size untouched. */
    static void unzip(InputStream in, Path to, String suffix) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || (suffix != null && !e.getName().endsWith(suffix))) continue;
                Path out = to.resolve(e.getName()).normalize();
                // The name is normalized before this check, so an entry whose .. segments lead
                // outside the target is skipped.
                if (!out.startsWith(to)) continue;
                byte[] data = zip.readAllBytes();
                // An equal size is taken to mean the file is unchanged, so the existing file and
                // its timestamp are kept.
                if (Files.exists(out) && Files.size(out) == data.length) continue;
                Files.createDirectories(out.getParent());
                Files.write(out, data);
                if (e.getTime() > 0) out.toFile().setLastModified(e.getTime());
            }
        }
    }
}
