/*
 * The Android steps of the Maven build that no Maven plugin does, run as `java AndroidBuild.java <step> ...`:
 *   unpack  AARS_DIR OUT          the classes of every AAR (classes.jar and libs/*.jar) into OUT
 *   sources SRC WAITING MAIN KAPT  SRC minus the paths listed in WAITING into MAIN; the Room part of it into KAPT
 *   dedupe  GENERATED KEPT        deletes each generated file that the sources keep by hand
 *   res     BASE AARS_DIR OUT TEST_CLASSES FRAMEWORK_APK   manifest merge, aapt, R classes, Robolectric's test config
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All steps are static methods reached through main and share only the constants below and the
 * helpers at the end. In res the order matters: frameworkAttrs runs first because filterRes and
 * mergeManifests both need its attribute set. The merged manifest must exist before aapt reads it
 * through -M, and library R classes can only be written once aapt has produced the merged symbol
 * table.
 */
public class AndroidBuild {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String TOOLS = "http://schemas.android.com/tools";
    /**
     * Substituted for ${applicationId} in the merged manifest, skipped when library R classes are
     * written, and recorded as the test config's custom package.
     */
    static final String APP_PACKAGE = "com.dorvevel.love";

    public static void main(String[] a) throws Exception {
        // a[0] picks the step and the rest are its paths in the order of that step's parameters;
        // too few arguments throw ArrayIndexOutOfBoundsException, and an unknown step throws with
        // its name.
        switch (a[0]) {
            case "unpack" -> unpack(Path.of(a[1]), Path.of(a[2]));
            case "sources" -> sources(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]));
            case "dedupe" -> dedupe(Path.of(a[1]), Path.of(a[2]));
            case "res" -> res(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]), Path.of(a[5]));
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    // ---- unpack ----------------------------------------------------------------------------------------------
    static void unpack(Path aars, Path out) throws IOException {
        // Service files are gathered here instead of written at once, so a second jar with the
        // same META-INF/services path adds to the first rather than overwriting it; the TreeMap
        // writes them in name order.
        Map<String, StringBuilder> services = new TreeMap<>();
        if (!Files.isDirectory(aars)) return;
        // AARs arrive sorted by list, so when two jars hold the same class path the copy from the
        // later AAR name is the file left in OUT.
        for (Path aar : list(aars, ".aar")) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                            for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                                String cn = c.getName();
                                // Entries that describe one jar rather than the merged tree are
                                // skipped. The pattern takes signature files only directly in
                                // META-INF: META-INF/CERT.RSA is skipped but META-INF/x/CERT.RSA
                                // is copied, since [^/]+ admits no slash.
                                if (c.isDirectory() || cn.endsWith("module-info.class") || cn.equals("META-INF/MANIFEST.MF")
                                        || cn.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                                // On a ZipInputStream this reads only the current entry, stopping
                                // at its end rather than at the end of the jar.
                                byte[] data = jar.readAllBytes();
                                if (cn.startsWith("META-INF/services/")) {
                                    // Each jar's copy is followed by a newline, so its last line
                                    // cannot run into the first line of the next jar's copy of the
                                    // same file.
                                    services.computeIfAbsent(cn, k -> new StringBuilder())
                                            .append(new String(data, StandardCharsets.UTF_8)).append('\n');
                                    continue;
                                }
                                Path p = out.resolve(cn);
                                Files.createDirectories(p.getParent());
                                Files.write(p, data);
                            }
                        }
                    }
                }
            }
        }
        // Written only after every AAR is read, so each service file holds the lines of all jars
        // that declare it.
        for (var s : services.entrySet()) {
            Path p = out.resolve(s.getKey());
            Files.createDirectories(p.getParent());
            Files.writeString(p, s.getValue());
        }
    }

    // ---- sources ---------------------------------------------------------------------------------------------
    static void sources(Path src, Path waiting, Path main, Path kapt) throws IOException {
        // Globs from WAITING, matched against each file's path relative to SRC; a file matching
        // any of them is copied nowhere.
        List<PathMatcher> left = new ArrayList<>();
        for (String l : Files.readAllLines(waiting)) {
            // Text after # and surrounding blanks are dropped, so 'com/x/Foo.kt  # later' becomes
            // the glob com/x/Foo.kt, and blank or comment-only lines add nothing.
            l = l.replaceAll("#.*", "").trim();
            if (!l.isEmpty()) left.add(FileSystems.getDefault().getPathMatcher("glob:" + l));
        }
        // In glob syntax ** crosses directory boundaries, so this takes every file at any depth
        // under com/dorvevel/data.
        PathMatcher room = FileSystems.getDefault().getPathMatcher("glob:com/dorvevel/data/**");
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(f);
                if (left.stream().anyMatch(m -> m.matches(rel))) continue;
                copy(f, main.resolve(rel.toString()));
                if (room.matches(rel) && !rel.toString().endsWith("Dao_Impl.java")) copy(f, kapt.resolve(rel.toString()));
            }
        }
    }

    /**
     * Compares by relative path only, not content: GENERATED/a/B.java is deleted when
     * KEPT/a/B.java exists. A missing GENERATED directory is no error, and directories emptied
     * here stay.
     */
    static void dedupe(Path generated, Path kept) throws IOException {
        if (!Files.isDirectory(generated)) return;
        try (Stream<Path> files = Files.walk(generated)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                if (Files.exists(kept.resolve(generated.relativize(f).toString()))) Files.delete(f);
            }
        }
    }

    // ---- res -------------------------------------------------------------------------------------------------
    static void res(Path base, Path aars, Path out, Path testClasses, Path framework) throws Exception {
        // Read once and passed to both filterRes and mergeManifests.
        Set<String> frameworkAttrs = frameworkAttrs(framework);
        Path libs = out.resolve("aar-files");
        List<Path> resDirs = new ArrayList<>();
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        List<Document> libManifests = new ArrayList<>();
        for (Path aar : list(aars, ".aar")) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = libs.resolve(name);
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Only resources, the manifest and R.txt are extracted, since classes are the
                    // unpack step's job; REPLACE_EXISTING lets a rerun write over an earlier
                    // extraction.
                    if (e.isDirectory() || !(n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) continue;
                    Path p = dir.resolve(n);
                    Files.createDirectories(p.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Document d = parse(manifest);
                // DOM's getAttribute gives an empty string rather than null when package is
                // absent, which is why the check below also tests isEmpty.
                pkg = d.getDocumentElement().getAttribute("package");
                libManifests.add(d);
            }
            if (Files.isDirectory(dir.resolve("res"))) {
                // Rewritten in place before aapt reads the directory through -S.
                filterRes(dir.resolve("res"), frameworkAttrs);
                resDirs.add(dir.resolve("res"));
            }
            Path rtxt = dir.resolve("R.txt");
            if (pkg != null && !pkg.isEmpty() && Files.exists(rtxt)) {
                // AARs declaring the same package pool their symbols into one set and so get a
                // single R class.
                Set<String> syms = libSymbols.computeIfAbsent(pkg, k -> new TreeSet<>());
                for (String l : Files.readAllLines(rtxt)) {
                    // A line such as 'int string app_name 0x7f0e001b' yields the key 'string
                    // app_name'. The library's own value is discarded because the merged id
                    // replaces it, and lines with fewer than three fields are skipped.
                    String[] f = l.split(" ");
                    if (f.length >= 3) syms.add(f[1] + " " + f[2]);
                }
            }
        }
        Path merged = out.resolve("AndroidManifest.xml");
        // Must run before aapt, which reads this merged file through -M.
        mergeManifests(base.resolve("src/main/AndroidManifest.xml"), libManifests, merged, frameworkAttrs);

        Path gen = out.resolve("generated-sources/r");
        Path symbols = out.resolve("r-symbols");
        Path apk = out.resolve("resources.apk");
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -m places R.java under package directories of -J; --auto-add-overlay lets a resource
        // that appears only in a later -S directory be added rather than rejected.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", merged.toString(), "-S", base.resolve("src/main/res").toString()));
        // App res is listed first, and aapt gives earlier -S directories precedence, so an app
        // resource wins over a library one of the same name.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("-I", framework.toString(), "-F", apk.toString(), "-J", gen.toString(),
                "--output-text-symbols", symbols.toString()));
        // inheritIO sends aapt's output to this console; a nonzero exit stops the step before any
        // library R is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // every library package gets an R of its own symbols, with the merged ids
        Map<String, String> values = new HashMap<>();
        Map<String, String> kinds = new HashMap<>();
        // Limit 4 keeps a styleable value whole: 'int[] styleable Foo { 0x7f010001, 0x7f010002 }'
        // gives kind int[], key 'styleable Foo' and value '{ 0x7f010001, 0x7f010002 }'.
        for (String l : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = l.split(" ", 4);
            values.put(f[1] + " " + f[2], f[3]);
            kinds.put(f[1] + " " + f[2], f[0]);
        }
        for (var lib : libSymbols.entrySet()) {
            // A library declaring the app package gets no R of its own from this loop.
            if (lib.getKey().equals(APP_PACKAGE)) continue;
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String sym : lib.getValue()) {
                String v = values.get(sym);
                // A library symbol absent from the merged table gets no field rather than an
                // invented id.
                if (v == null) continue;
                String[] f = sym.split(" ");
                String type = kinds.get(sym).equals("int[]") ? "int[]" : "int";
                // The brace rewrite turns a styleable value into an array expression, giving
                // 'public static final int[] Foo = new int[] { 0x7f010001, 0x7f010002 };', while a
                // plain value stays as its hex literal.
                classes.computeIfAbsent(f[0], k -> new StringBuilder()).append("    public static final ").append(type)
                        .append(' ').append(f[1]).append(" = ").append(v.replace("{", "new int[] {")).append(";\n");
            }
            // classes maps a resource type to its field lines; the TreeMap emits the nested
            // classes in name order, attr before drawable.
            StringBuilder java = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (var c : classes.entrySet()) {
                java.append("  public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("  }\n");
            }
            java.append("}\n");
            // Package a.b lands in gen/a/b/R.java, beside the R source aapt wrote, so both compile
            // from the same generated-sources directory.
            Path f = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, java);
        }

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths keep the properties valid whatever directory the tests run from.
        Files.writeString(config, "android_merged_manifest=" + merged.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static Set<String> frameworkAttrs(Path framework) throws Exception {
        // stderr is merged into stdout so one reader drains everything, and the output is read
        // fully before waitFor, so a full pipe cannot stall aapt.
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        // One Matcher is reset for each line; a line like 'spec resource 0x01010001
        // android:attr/textColor' adds textColor without the android: prefix.
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)").matcher("");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) if (m.reset(l).find()) attrs.add(m.group(1));
        }
        if (p.waitFor() != 0) throw new IllegalStateException("aapt dump failed");
        return attrs;
    }

    /** Makes a library's resources readable by aapt v1 and the Android 10 framework it compiles against. */
    static void filterRes(Path res, Set<String> frameworkAttrs) throws Exception {
        try (Stream<Path> files = Files.walk(res)) {
            // Layouts and drawables are parsed as well as values, and only a file that filter
            // changed is written back.
            for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                Document d = parse(f);
                boolean changed = filter(d.getDocumentElement(), frameworkAttrs);
                if (changed) write(d, f);
            }
        }
    }

    /**
     * A tag in this set is removed with everything inside it, at whatever depth filter meets it.
     */
    static final Set<String> DROPPED = Set.of("macro", "overlayable", "staging-public-group", "staging-public-group-final", "public-group");

    /**
     * Recurses through e's element children and returns true if anything at any depth was removed
     * or replaced, which tells callers whether to rewrite.
     */
    static boolean filter(Element e, Set<String> frameworkAttrs) {
        boolean changed = false;
        for (Node n = e.getFirstChild(); n != null; ) {
            // Taken before c may be removed or replaced, because a detached node has no next
            // sibling and the walk would stop there.
            Node next = n.getNextSibling();
            if (n instanceof Element c) {
                String tag = c.getTagName();
                String name = c.getAttribute("name");
                // substring(8) drops 'android:'. An item or attr named android:foo goes when the
                // framework set lacks foo, while other tags keep such a name.
                boolean unknown = name.startsWith("android:") && !frameworkAttrs.contains(name.substring(8))
                        && (tag.equals("item") || tag.equals("attr"));
                if (DROPPED.contains(tag) || unknown) {
                    e.removeChild(c);
                    changed = true;
                } else {
                    // Only for a direct child of resources: <id name="x"/> becomes <item type="id"
                    // name="x"/>, copying the name alone, and the new item is not walked.
                    if (tag.equals("id") && e.getTagName().equals("resources")) {
                        Element item = c.getOwnerDocument().createElement("item");
                        item.setAttribute("type", "id");
                        item.setAttribute("name", name);
                        e.replaceChild(item, c);
                        changed = true;
                    } else {
                        changed |= filter(c, frameworkAttrs);
                    }
                }
            }
            n = next;
        }
        NamedNodeMap attrs = e.getAttributes();
        // Walks backwards because the attribute map is live and removing an entry shifts the
        // indices after it.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr at = (Attr) attrs.item(i);
            // Matching is by namespace URI, not prefix: android:foo="1" on a view goes when foo is
            // not a framework attribute, and attributes in other namespaces stay.
            if (ANDROID.equals(at.getNamespaceURI()) && !frameworkAttrs.contains(at.getLocalName())) {
                e.removeAttributeNode(at);
                changed = true;
            }
        }
        return changed;
    }

    // ---- manifest merge --------------------------------------------------------------------------------------
    static void mergeManifests(Path app, List<Document> libs, Path out, Set<String> frameworkAttrs) throws Exception {
        Document d = parse(app);
        Element root = d.getDocumentElement();
        Element application = first(root, "application");
        // Elements the app marks tools:node="remove", keyed by android:name. They block library
        // elements of that name and are deleted themselves at the end.
        Map<String, Element> removed = new HashMap<>();
        collectRemoved(root, removed);
        for (Document lib : libs) {
            Element lr = lib.getDocumentElement();
            for (Element c : children(lr)) {
                // From a library's top level only permissions are taken; every other top-level tag
                // is ignored.
                if (c.getTagName().equals("uses-permission") || c.getTagName().equals("permission")) {
                    // importNode copies the element deeply into the app document, since nodes
                    // owned by another document cannot be appended.
                    mergeInto(root, (Element) d.importNode(c, true), removed);
                }
            }
            Element la = first(lr, "application");
            if (la == null) continue;
            // Every child of the library's application joins the app's application through the
            // same name matching.
            for (Element c : children(la)) mergeInto(application, (Element) d.importNode(c, true), removed);
        }
        // Deferred until every library is merged, so the markers block names throughout merging.
        for (Element r : removed.values()) r.getParentNode().removeChild(r);
        // The merged manifest gets the same attribute cleanup as library resources.
        filter(root, frameworkAttrs);
        // A textual replace on the serialized XML fills the placeholder in any attribute, so
        // ${applicationId}.provider becomes the app package followed by .provider.
        String xml = toString(d).replace("${applicationId}", APP_PACKAGE);
        Files.createDirectories(out.getParent());
        Files.writeString(out, xml);
    }

    /**
     * Searches depth-first through every descendant, not only the direct children.
     */
    static void collectRemoved(Element e, Map<String, Element> removed) {
        for (Element c : children(e)) {
            if ("remove".equals(c.getAttributeNS(TOOLS, "node"))) removed.put(c.getAttributeNS(ANDROID, "name"), c);
            collectRemoved(c, removed);
        }
    }

    /** Adds a library's element; one of the same kind and name gets the library's children it lacks. */
    static void mergeInto(Element parent, Element c, Map<String, Element> removed) {
        String name = c.getAttributeNS(ANDROID, "name");
        // A provider is merged even when its name is marked for removal; any other marked name is
        // dropped together with its children.
        if (removed.containsKey(name) && !c.getTagName().equals("provider")) return;
        for (Element have : children(parent)) {
            // A match needs both the same tag and the same android:name, so an activity and a
            // service of one name stay separate.
            if (have.getTagName().equals(c.getTagName()) && have.getAttributeNS(ANDROID, "name").equals(name)) {
                // The rule repeats one level down. The library's attributes on c are not copied
                // onto have.
                for (Element cc : children(c)) mergeInto(have, cc, removed);
                return;
            }
        }
        // Only direct children of a newly added element are checked against the removed names, and
        // deeper ones stay. Removing inside the loop works because children returns a copy.
        for (Element cc : children(c)) {
            if (removed.containsKey(cc.getAttributeNS(ANDROID, "name"))) c.removeChild(cc);
        }
        parent.appendChild(c);
    }

    // ---- helpers ---------------------------------------------------------------------------------------------
    static List<Path> list(Path dir, String suffix) throws IOException {
        // A missing directory yields an empty list rather than an exception; sorting by path fixes
        // the order in which AARs are processed.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(x -> x.toString().endsWith(suffix)).sorted().toList();
        }
    }

    static void copy(Path from, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory f0 = DocumentBuilderFactory.newInstance();
        // Namespace awareness is what lets getAttributeNS and getNamespaceURI see the android and
        // tools URIs.
        f0.setNamespaceAware(true);
        return f0.newDocumentBuilder().parse(f.toFile());
    }

    static String toString(Document d) throws Exception {
        StringWriter w = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(d), new StreamResult(w));
        return w.toString();
    }

    static void write(Document d, Path f) throws Exception {
        Files.writeString(f, toString(d));
    }

    static Element first(Element e, String tag) {
        // Only direct children are searched; null when none has the tag.
        for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
        return null;
    }

    static List<Element> children(Element e) {
        List<Element> out = new ArrayList<>();
        // Text, comment and other non-element nodes are skipped. The result is a copy, so callers
        // can remove or move nodes while looping over it.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element c) out.add(c);
        return out;
    }
}
