/*
 * Prepares the Android side of the JVM unit tests using only the JDK and the aapt command-line
 * tool. main runs a fixed sequence: unpack each listed AAR, read the framework's attr names,
 * rewrite library resources into res-aapt1 copies that aapt v1 accepts, copy the app's resources,
 * merge manifests, run aapt package, then generate R classes, BuildConfig and the Robolectric
 * config from aapt's output. Static fields carry state between steps: the paths set in main, the
 * framework attr set, the collected macros and the renamed attrs. frameworkAttrs must be loaded,
 * and macros gathered from every library, before any fixRes runs.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android part of the Maven build (run by exec-maven-plugin at initialize), JDK only.
 * Unpacks the AARs that tools/aar-order.txt lists (classes to target/aar-classes and target/classes,
 * resources to target/aar), fixes their resources for Debian's aapt v1 (framework API 29), compiles
 * them with the app's resources into target/app-res.apk, writes R for the app and for every library
 * package, BuildConfig, the merged manifest and Robolectric's test_config.properties.
 * Arguments: project dir, SUPABASE_URL, SUPABASE_ANON_KEY, MAPS_API_KEY, API_BASE_URL, DIRECTIONS_BASE_URL.
 */
public class AndroidRes {
    /**
     * Used as the manifest's default package, for library manifest placeholders, for the app's R
     * and BuildConfig, and to skip libraries sharing it.
     */
    static final String APP_PACKAGE = "com.example.rubikalikepro";
    /**
     * Dumped once for its attr names and passed to aapt with -I as the base package.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Attributes in this namespace, or whose value is it (its xmlns declaration), are stripped
     * from nodes imported from library manifests.
     */
    static final String TOOLS_NS = "http://schemas.android.com/tools";
    /**
     * Resource dirs qualified above this level are skipped, and framework attrs unknown at this
     * level are renamed or dropped.
     */
    static final int MAX_API = 29;
    /**
     * Set once at the start of main; every helper resolves its paths from these.
     */
    static Path base, target, aarRoot;
    /**
     * Null until main loads it, so fixStyleables and dropUnknownAttrs only work after that step.
     */
    static Set<String> frameworkAttrs;
    /**
     * Shared across all libraries: a later library's macro with the same name replaces an earlier
     * one.
     */
    static final Map<String, String> macros = new HashMap<>();
    /**
     * Sorted, so compat_attrs.xml lists its attrs in a stable alphabetical order; filled by
     * fixStyleables and read by writeCompatRes.
     */
    static final Set<String> renamedAttrs = new TreeSet<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        aarRoot = target.resolve("aar");
        Files.createDirectories(aarRoot);
        List<String> libs = new ArrayList<>();
        // One coordinate per line, blank lines skipped; this order is also the order of the
        // library -S dirs given to aapt.
        for (String line : Files.readAllLines(base.resolve("tools/aar-order.txt"))) {
            if (!line.isBlank()) libs.add(line.trim());
        }
        List<Path> libDirs = new ArrayList<>();
        for (String gav : libs) {
            String[] p = gav.split(":");
            // group:artifact:version becomes group.artifact-version, so "a.b:c:1.0" names dir
            // "a.b.c-1.0" and file "a.b.c-1.0.aar"; each line needs at least three colon-separated
            // parts.
            String name = p[0] + "." + p[1] + "-" + p[2];
            Path dir = aarRoot.resolve(name);
            unpack(target.resolve("aar-files").resolve(name + ".aar"), dir);
            libDirs.add(dir);
        }
        frameworkAttrs = frameworkAttrs();
        // the fixed copies are made again whenever this tool changes
        String stamp = Integer.toHexString(Arrays.hashCode(Files.readAllBytes(base.resolve("tools/AndroidRes.java"))));
        // If any library lacks the marker for this tool's hash, all libraries are redone, because
        // macros and renamedAttrs are built across every library together.
        boolean fix = libDirs.stream().anyMatch(d -> Files.isDirectory(d.resolve("res")) && !Files.exists(d.resolve("res-aapt1." + stamp)));
        if (fix) {
            // All macros are gathered before any file is rewritten, so a reference in one library
            // resolves against a definition in another.
            for (Path d : libDirs) collectMacros(d.resolve("res"));
            for (Path d : libDirs) {
                if (!Files.isDirectory(d.resolve("res"))) continue;
                deleteTree(d.resolve("res-aapt1"));
                try (Stream<Path> old = Files.list(d)) {
                    // Older markers are removed so only the marker for the current hash remains.
                    for (Path o : old.filter(o -> o.getFileName().toString().startsWith("res-aapt1.")).toList()) Files.delete(o);
                }
                fixRes(d.resolve("res"), d.resolve("res-aapt1"));
                // The marker is written only after fixRes returns, so a failed run is redone next
                // time.
                Files.writeString(d.resolve("res-aapt1." + stamp), "");
            }
            // Only written on fixing runs, because renamedAttrs is filled only then; other runs
            // reuse the earlier compat-res, which aapt still receives.
            writeCompatRes();
        }
        Path appRes = aarRoot.resolve("app-res");
        // App resources are copied afresh on every run, unlike the library copies.
        deleteTree(appRes);
        copyAppRes(base.resolve("src/main/res"), appRes);
        Path manifest = mergeManifest(libDirs);
        runAapt(manifest, appRes, libDirs);
        writeRClasses(libDirs);
        // Missing trailing arguments become empty strings.
        writeBuildConfig(args.length > 1 ? args[1] : "", args.length > 2 ? args[2] : "", args.length > 3 ? args[3] : "", args.length > 4 ? args[4] : "", args.length > 5 ? args[5] : "");
        writeTestConfig(manifest);
    }

    // ---------------------------------------------------------------- AARs

    static void unpack(Path aar, Path dir) throws IOException {
        Path stamp = dir.resolve(".unpacked");
        // Skipped only while both the marker and target/classes exist; a cleaned target/classes
        // forces a fresh unpack, since classes are copied there too.
        if (Files.exists(stamp) && Files.exists(target.resolve("classes"))) return;
        if (!Files.exists(aar)) throw new FileNotFoundException(aar + " (run mvn, which copies the AARs first)");
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Jars go into both class dirs; resources, assets, the manifest and R.txt are
                // copied into the library dir, and every other entry is ignored.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        byte[] jar = in.readAllBytes();
                        unpackJar(jar, target.resolve("aar-classes"));
                        unpackJar(jar, target.resolve("classes"));
                    }
                } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // Marker last, so an interrupted unpack is repeated.
        Files.writeString(stamp, "");
    }

    static void unpackJar(byte[] jar, Path out) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // Module descriptors, multi-release copies and per-jar manifests and signature
                // files are skipped, so the merged tree holds none of them.
                if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                        || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|MF)")) continue;
                Path p = out.resolve(n);
                Files.createDirectories(p.getParent());
                // Service files are concatenated so providers listed in every jar survive; any
                // other file from a later jar overwrites an earlier one.
                if (n.startsWith("META-INF/services/") && Files.exists(p)) {
                    Files.write(p, zin.readAllBytes(), StandardOpenOption.APPEND);
                } else {
                    Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // ---------------------------------------------------------------- resources for aapt v1

    static Set<String> frameworkAttrs() throws Exception {
        // Cached in the unpack dir, so aapt is asked only when the cache file is missing.
        Path cache = aarRoot.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            Set<String> names = new TreeSet<>();
            // Output is read fully before waitFor, so the process cannot stall on a full pipe; a
            // match such as "android:attr/orientation:" yields "orientation".
            Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+):").matcher(new String(p.getInputStream().readAllBytes()));
            while (m.find()) names.add(m.group(1));
            // An empty result counts as failure; otherwise later steps would drop every android
            // attribute.
            if (p.waitFor() != 0 || names.isEmpty()) throw new IllegalStateException("aapt dump resources " + FRAMEWORK + " found no attrs");
            Files.write(cache, names);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    static void collectMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files(res)) {
            // Only files whose directory starts with "values", such as values or values-v21, can
            // define macros.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static boolean tooNew(String dirName) {
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(dirName);
        // "values-v31" gives 31 > 29, so true; "drawable-v21" and an unqualified "layout" give
        // false.
        return m.find() && Integer.parseInt(m.group(1)) > MAX_API;
    }

    static void fixRes(Path res, Path out) throws IOException {
        for (Path f : files(res)) {
            String dirName = f.getParent().getFileName().toString();
            // Whole directories qualified above the maximum level are left out of the copy.
            if (tooNew(dirName)) continue;
            Path o = out.resolve(res.relativize(f).toString());
            Files.createDirectories(o.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String s = Files.readString(f);
            // A macro reference is replaced only where it ends an attribute value or is an
            // element's whole text: with macro m_x defined as @string/x, android:text="@macro/m_x"
            // becomes android:text="@string/x".
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                    .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            if (dirName.startsWith("values")) {
                // Both the self-closing and the empty-body id forms become item elements of type
                // id.
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                // A percentage dimen such as 50% becomes a fraction-format dimen item.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                s = fixStyleables(s);
                // Style items naming a framework attr that the framework lacks are removed with
                // their value.
                s = dropUnknownAttrs(s, "(?s)<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>");
            } else {
                // In layouts and other XML, @id/ references become @+id/ so an id first used here
                // is created; unknown android: attributes are removed.
                s = s.replace("\"@id/", "\"@+id/");
                s = dropUnknownAttrs(s, "\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
            }
            Files.writeString(o, s);
        }
    }

    /** Framework attrs in declare-styleables: no format; unknown to API 29 -> an app attr android_X; no duplicates. */
    static String fixStyleables(String s) {
        // Each declare-styleable block is handled on its own, so duplicates are removed only
        // within one block.
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            Set<String> seen = new HashSet<>();
            // Matches an attr either self-closing or with a body such as enum or flag children;
            // the whole element is replaced.
            Matcher a = Pattern.compile("(?s)<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) {
                String name = a.group(1), rep = a.group();
                // A repeated name in the same block is dropped.
                if (!seen.add(name)) {
                    rep = "";
                } else if (name.startsWith("android:")) {
                    String bare = name.substring(8);
                    // A known framework attr keeps its name but loses its format and children; an
                    // unknown one, say android:foo, becomes app attr android_foo, declared later
                    // by writeCompatRes. Non-android attrs pass through unchanged.
                    if (frameworkAttrs.contains(bare)) {
                        rep = "<attr name=\"" + name + "\"/>";
                    } else {
                        renamedAttrs.add(bare);
                        rep = "<attr name=\"android_" + bare + "\"/>";
                    }
                }
                // quoteReplacement keeps any $ or backslash in the XML from being read as a group
                // reference.
                a.appendReplacement(b, Matcher.quoteReplacement(rep));
            }
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Drops each match of [regex] whose group 1 names a framework attr that API 29 lacks. */
    static String dropUnknownAttrs(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    static void writeCompatRes() throws IOException {
        Path values = aarRoot.resolve("compat-res/values");
        Files.createDirectories(values);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Framework attrs newer than API 29, as app attrs -->\n<resources>\n");
        // Each renamed attr accepts a broad union of formats, so any value a library gives it
        // still compiles.
        for (String a : renamedAttrs) sb.append("    <attr name=\"android_").append(a).append("\" format=\"float|reference|color|dimension|integer|boolean|string\"/>\n");
        Files.writeString(values.resolve("compat_attrs.xml"), sb.append("</resources>\n").toString());
    }

    /** aapt v1 has no navigation type: graphs become xml resources. */
    static void copyAppRes(Path res, Path out) throws IOException {
        if (!Files.isDirectory(res)) return;
        for (Path f : files(res)) {
            String rel = res.relativize(f).toString();
            if (rel.startsWith("navigation")) rel = "xml" + rel.substring("navigation".length());
            Path o = out.resolve(rel);
            Files.createDirectories(o.getParent());
            if (f.toString().endsWith(".xml")) {
                // References in every XML file are switched to match the moved graphs.
                Files.writeString(o, Files.readString(f).replace("@navigation/", "@xml/"));
            } else {
                Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------------------------------------------------------------- manifest, aapt, R

    static Path mergeManifest(List<Path> libDirs) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document app = f.newDocumentBuilder().parse(base.resolve("src/main/AndroidManifest.xml").toFile());
        Element root = app.getDocumentElement();
        if (root.getAttribute("package").isEmpty()) root.setAttribute("package", APP_PACKAGE);
        Element application = (Element) root.getElementsByTagName("application").item(0);
        // Existing entries are keyed "tag:android-name", with uses-permission keyed as "perm:"; a
        // library entry with a key already present is not added, so the app's own entry wins.
        Set<String> names = new HashSet<>();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) collectName(n, names);
        for (Node n = application.getFirstChild(); n != null; n = n.getNextSibling()) collectName(n, names);
        for (Path d : libDirs) {
            Path m = d.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            // The placeholder is replaced in the text before parsing so merged names carry the
            // app's package.
            String text = Files.readString(m).replace("${applicationId}", APP_PACKAGE);
            Element lib = f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            for (Node n = lib.getFirstChild(); n != null; n = n.getNextSibling()) {
                // Only uses-permission is taken from a library's top level, placed before
                // application; other top-level elements are not merged.
                if (n instanceof Element e && e.getTagName().equals("uses-permission") && names.add("perm:" + e.getAttributeNS(ANDROID_NS, "name"))) {
                    root.insertBefore(importClean(app, e), application);
                }
                if (n instanceof Element e && e.getTagName().equals("application")) {
                    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                        // An element with no android:name gets the key "tag:", so only the first
                        // such element of each tag is added.
                        if (c instanceof Element ce && names.add(ce.getTagName() + ":" + ce.getAttributeNS(ANDROID_NS, "name"))) {
                            application.appendChild(importClean(app, ce));
                        }
                    }
                }
            }
        }
        Path out = aarRoot.resolve("merged/AndroidManifest.xml");
        Files.createDirectories(out.getParent());
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(out.toFile()));
        return out;
    }

    static void collectName(Node n, Set<String> names) {
        if (n instanceof Element e) {
            String tag = e.getTagName().equals("uses-permission") ? "perm" : e.getTagName();
            names.add(tag + ":" + e.getAttributeNS(ANDROID_NS, "name"));
        }
    }

    static Node importClean(Document doc, Element e) {
        // A deep copy into the app document, with tools attributes stripped throughout.
        Element copy = (Element) doc.importNode(e, true);
        stripTools(copy);
        return copy;
    }

    static void stripTools(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // Runs backwards because removing an attribute shifts the live map's indices.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (TOOLS_NS.equals(a.getNamespaceURI()) || TOOLS_NS.equals(a.getValue())) e.removeAttributeNode(a);
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element ce) stripTools(ce);
    }

    static void runAapt(Path manifest, Path appRes, List<Path> libDirs) throws Exception {
        Path symbols = aarRoot.resolve("symbols");
        Path rTmp = target.resolve("generated-sources/app-r-tmp");
        Files.createDirectories(symbols);
        Files.createDirectories(rTmp);
        // --auto-add-overlay lets later -S dirs add resources the first lacks; the text symbols
        // written to the symbols dir are what writeRClasses reads.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-F", target.resolve("app-res.apk").toString(),
                "-J", rTmp.toString(), "--output-text-symbols", symbols.toString(),
                "--min-sdk-version", "24", "--target-sdk-version", "34"));
        // aapt gives the leftmost -S dir precedence, so app resources override library ones,
        // libraries follow in list order, and compat-res comes last.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path d : libDirs) if (Files.isDirectory(d.resolve("res-aapt1"))) cmd.addAll(List.of("-S", d.resolve("res-aapt1").toString()));
        cmd.addAll(List.of("-S", aarRoot.resolve("compat-res").toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output goes straight to the build log; a non-zero exit stops the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void writeRClasses(List<Path> libDirs) throws IOException {
        Map<String, String> merged = new LinkedHashMap<>();
        // Keyed by type and name; a repeated key replaces the line but keeps its first position.
        for (String line : Files.readAllLines(aarRoot.resolve("symbols/R.txt"))) merged.put(symbolKey(line), line);
        Path gen = target.resolve("generated-sources/android");
        // The whole generated dir is cleared here, so BuildConfig must be written after this step.
        deleteTree(gen);
        writeR(gen, APP_PACKAGE, merged.values());
        Map<String, Map<String, String>> byPackage = new TreeMap<>();
        for (Path d : libDirs) {
            Path rtxt = d.resolve("R.txt"), m = d.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(m)) continue;
            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
            // The package is read from the raw manifest text; a library without one, or with the
            // app's package, gets no R of its own.
            if (!pm.find() || pm.group(1).equals(APP_PACKAGE)) continue;
            // Libraries sharing a package share one R, and the first line for a key wins.
            Map<String, String> syms = byPackage.computeIfAbsent(pm.group(1), k -> new LinkedHashMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                if (line.isBlank()) continue;
                String key = symbolKey(line);
                // Values come from the app's symbols so library R ids match app-res.apk; a missing
                // symbol gets 0, every hex in an array ("{ 0x7f010001, 0x7f010002 }" becomes "{ 0,
                // 0 }") and only the trailing hex of a scalar.
                syms.putIfAbsent(key, merged.getOrDefault(key, line.contains("{") ? line.replaceAll("0x[0-9a-fA-F]+", "0") : line.replaceAll("0x[0-9a-fA-F]+$", "0")));
            }
        }
        for (Map.Entry<String, Map<String, String>> e : byPackage.entrySet()) writeR(gen, e.getKey(), e.getValue().values());
    }

    static String symbolKey(String line) {
        String[] p = line.trim().split("\\s+");
        // "int id foo 0x7f080001" gives "id/foo", so one name under two types stays two keys.
        return p[1] + "/" + p[2];
    }

    static void writeR(Path gen, String pkg, Collection<String> lines) throws IOException {
        // A TreeMap, so nested type classes appear in alphabetical order.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            // A limit of four keeps an array body with spaces whole: "int[] styleable Foo { 0x1,
            // 0x2 }" gives type styleable, name Foo and value "{ 0x1, 0x2 }", written as a Java
            // array initializer.
            String[] p = line.trim().split("\\s+", 4);
            StringBuilder sb = types.computeIfAbsent(p[1], k -> new StringBuilder());
            if (p[0].equals("int[]")) {
                sb.append("        public static final int[] ").append(p[2]).append(" = ").append(p[3]).append(";\n");
            } else {
                sb.append("        public static final int ").append(p[2]).append(" = ").append(p[3]).append(";\n");
            }
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\n/** Generated by tools/AndroidRes.java from aapt's symbols. */\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            out.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("    }\n");
        }
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out.append("}\n").toString());
    }

    static void writeBuildConfig(String supabaseUrl, String supabaseKey, String mapsKey, String apiBaseUrl, String directionsBaseUrl) throws IOException {
        // Shares the directory cleared by writeRClasses.
        Path file = target.resolve("generated-sources/android/" + APP_PACKAGE.replace('.', '/') + "/BuildConfig.java");
        Files.createDirectories(file.getParent());
        // Each argument is inserted as is between quotes in a Java string literal; DEBUG is always
        // true.
        Files.writeString(file, "package " + APP_PACKAGE + ";\n\n/** Generated by tools/AndroidRes.java from the pom's properties. */\npublic final class BuildConfig {\n"
                + "    public static final boolean DEBUG = true;\n"
                + "    public static final String SUPABASE_URL = \"" + supabaseUrl + "\";\n"
                + "    public static final String SUPABASE_ANON_KEY = \"" + supabaseKey + "\";\n"
                + "    public static final String MAPS_API_KEY = \"" + mapsKey + "\";\n"
                + "    public static final String API_BASE_URL = \"" + apiBaseUrl + "\";\n"
                + "    public static final String DIRECTIONS_BASE_URL = \"" + directionsBaseUrl + "\";\n}\n");
    }

    static void writeTestConfig(Path manifest) throws IOException {
        // Robolectric looks for this properties file at this path on the test class path.
        Path file = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(file.getParent());
        // Points Robolectric at the APK from runAapt, the merged manifest, the assets dir and the
        // app package.
        Files.writeString(file, "android_resource_apk=" + target.resolve("app-res.apk") + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---------------------------------------------------------------- files

    static List<Path> files(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Sorted so files are processed in a stable order, making which duplicate overwrites
            // another the same on every run.
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static void deleteTree(Path p) throws IOException {
        // A missing path is a no-op.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parent directories.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
