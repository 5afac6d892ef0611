/*
 * Runs one command per call, chosen by the first argument. Each command reads AAR zip files or
 * resource directories and writes one of four outputs: a class directory, rewritten resource
 * trees, R.java sources or a framework supplement project. The commands share only the compiled
 * patterns and the helper methods. res and appres both go through rewriteForAapt1, whose four
 * passes run in a fixed order over one list of XML paths collected at the start. rclasses reads
 * the DIR<TAB>PACKAGE lines that res prints, together with the app's R.txt, so it runs after res
 * and after aapt. Most reports go to stderr, while res's lines and supplement's resource count go
 * to stdout.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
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
 * AAR handling for a Maven build that has no Android plugin, with Debian's
 * aapt (Android 10's aapt1) as resource compiler. JDK only; run as a
 * single-file program:  java tools/AarTool.java COMMAND ...
 *
 *  classes AAR_LIST OUT_DIR
 *      Extract classes.jar and libs/*.jar of every AAR into OUT_DIR (one class
 *      directory). On a clash the AAR listed first wins; clashes are reported.
 *
 *  res AAR_LIST WORK_DIR
 *      Extract AndroidManifest.xml, R.txt, res/ and assets/ of every AAR into
 *      WORK_DIR/NNN-name/, rewrite what aapt1 cannot read (below), and print
 *      one line per AAR:  DIR<TAB>PACKAGE
 *
 *  appres RES_DIR OUT_DIR
 *      Copy the app's res dir to OUT_DIR and apply the same aapt1 rewrites.
 *
 *  rclasses APP_R_TXT AARS_TSV GEN_DIR APP_PACKAGE
 *      Write R.java for each AAR's package holding only the symbols of that
 *      AAR's R.txt, with the values of the app's R.txt (what aapt just
 *      assigned) - as the Android Gradle plugin does; aapt1's own
 *      --extra-packages would copy the whole app R into every package.
 *
 *  supplement FRAMEWORK_NAMES ANDROID_ALL_JAR OUT_DIR RES_DIR...
 *      Find the android: resources that RES_DIRs use but the API-29
 *      framework-res.apk lacks (FRAMEWORK_NAMES: `aapt dump resources` of it),
 *      take their real IDs from android.R in the android-all jar, and write a
 *      tiny resource project for package "android" (public.xml pins the IDs)
 *      that `aapt package -x` turns into an extra -I include.
 *
 * The rewrites for aapt1 (each keeps the meaning AAPT2 gives the source):
 *   <id name="x"/>                      -> <item type="id" name="x"/>
 *   <attr name="android:x" format=".."/> -> <attr name="android:x"/>  (format of a framework attr is not ours to set)
 *   <macro name="m">v</macro> + @macro/m -> v, inlined where used; the macro is dropped
 *   <aapt:attr name="a"><x/></aapt:attr> -> a="@type/file__inlineN", <x/> moved to its own file
 *   <dimen name="d">30%</dimen>          -> <item name="d" type="dimen" format="fraction">30%</item>
 *   "@id/x" outside values/              -> "@+id/x" (aapt1 rejects a reference to an id declared further down)
 */
public class AarTool {
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: AarTool classes|res AAR_LIST OUT_DIR | supplement NAMES JAR OUT RES...");
            System.exit(2);
        }
        switch (args[0]) {
            case "classes": classes(readList(args[1]), Path.of(args[2])); break;
            case "res": res(readList(args[1]), Path.of(args[2])); break;
            case "appres": appres(Path.of(args[1]), Path.of(args[2])); break;
            case "rclasses": rclasses(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), args[4]); break;
            case "supplement":
                // supplement takes every argument from the fifth on as a res directory, so it may
                // be given none.
                supplement(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]),
                        Arrays.stream(args, 4, args.length).map(Path::of).collect(Collectors.toList()));
                break;
            default: throw new IllegalArgumentException(args[0]);
        }
    }

    /**
     * Splits on any run of colons, line feeds or carriage returns, so the list may be a
     * classpath-style line or one path per line; for example "a.aar:b.aar\n" gives [a.aar, b.aar].
     * Blanks are trimmed, empty pieces skipped, and the order is kept, because classes lets the
     * first AAR win a clash and res numbers its directories by position.
     */
    static List<Path> readList(String file) throws IOException {
        List<Path> aars = new ArrayList<>();
        for (String p : Files.readString(Path.of(file)).split("[:\\n\\r]+")) {
            if (!p.isBlank()) aars.add(Path.of(p.trim()));
        }
        return aars;
    }

    // ------------------------------------------------------------------ classes
    static void classes(List<Path> aars, Path out) throws IOException {
        Files.createDirectories(out);
        // Maps each entry path to the file name of the AAR that first supplied it; with
        // putIfAbsent below, a later duplicate is skipped and never overwrites the first.
        Map<String, String> owner = new HashMap<>();
        List<String> clashes = new ArrayList<>();
        int files = 0;
        for (Path aar : aars) {
            String name = aar.getFileName().toString();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Only classes.jar at the AAR's root and .jar files anywhere under libs/ are
                    // merged; every other entry of the AAR is ignored here.
                    if (!(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
                    // The inner jar is read as a stream straight from the outer zip, so no
                    // temporary file is written, and each copy below reads only the current entry.
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            // Skipped so that each jar's manifest, module descriptor and
                            // version-specific classes are not merged into the shared directory.
                            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.equals("module-info.class")
                                    || cn.startsWith("META-INF/versions/")) continue;
                            String prev = owner.putIfAbsent(cn, name);
                            if (prev != null) {
                                // Only clashing .class files are reported; any other duplicate
                                // entry keeps its first copy without a word.
                                if (cn.endsWith(".class")) clashes.add(cn + " (" + prev + ", " + name + ")");
                                continue;
                            }
                            // safe rejects entry names such as ../x that would resolve outside
                            // out.
                            Path target = safe(out, cn);
                            Files.createDirectories(target.getParent());
                            // REPLACE_EXISTING lets a rerun into a non-empty out overwrite files
                            // left by an earlier run.
                            Files.copy(jar, target, StandardCopyOption.REPLACE_EXISTING);
                            files++;
                        }
                    }
                }
            }
        }
        if (!clashes.isEmpty()) {
            System.out.println("WARNING: " + clashes.size() + " class files are in more than one AAR (first listed wins):");
            // At most 20 clashes are printed, while the count covers all of them.
            clashes.stream().limit(20).forEach(c -> System.out.println("  " + c));
        }
        System.out.println("AarTool: merged " + files + " files from " + aars.size() + " AARs into " + out);
    }

    // ------------------------------------------------------------------ res
    static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);
    /**
     * Captures a macro's name and body, reading lazily up to its closing tag. Trailing whitespace
     * is included so that removing the macro leaves no blank line, and DOTALL lets the body span
     * lines.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    /**
     * Matches both <id name="x"/> and <id name="x"></id> with only blanks inside. Group 1 keeps
     * the attributes with their leading space, so the new item keeps name and any other attribute.
     */
    static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)\\s*(/>|>\\s*</id>)");
    /**
     * Matches the whole opening tag of an attr named in the android: namespace, self-closing or
     * not; FORMAT then removes only the format attribute from that tag.
     */
    static final Pattern ANDROID_ATTR_TAG = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]+\"[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    /**
     * Accepts only a signed decimal followed by % or %p inside the dimen, such as 30% or -12.5%p,
     * so ordinary sizes like 16dp are left alone.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final String AAPT_NS = "http://schemas.android.com/aapt";

    static void res(List<Path> aars, Path work) throws Exception {
        Files.createDirectories(work);
        List<Path> dirs = new ArrayList<>();
        List<String> pkgs = new ArrayList<>();
        int i = 0;
        for (Path aar : aars) {
            // Strips only a trailing .aar. The numeric prefix keeps directories unique and in list
            // order even when two AARs share a base name; for example, a second foo.aar listed
            // third becomes 003-foo.
            String base = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = work.resolve(String.format("%03d-%s", ++i, base));
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Only the manifest, R.txt, res/ and assets/ are extracted; classes are left
                    // to the classes command.
                    if (!(n.equals("AndroidManifest.xml") || n.equals("R.txt") || n.startsWith("res/") || n.startsWith("assets/"))) continue;
                    Path target = safe(dir, n);
                    Files.createDirectories(target.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            // A missing manifest stops the whole run, because each printed line needs the AAR's
            // package.
            if (!Files.exists(manifest)) throw new IOException("no AndroidManifest.xml in " + aar);
            // Comments are stripped first so that a commented-out manifest tag is not matched; the
            // first <manifest ... package="..."> that remains gives the package.
            Matcher m = PACKAGE.matcher(Files.readString(manifest).replaceAll("(?s)<!--.*?-->", ""));
            if (!m.find()) throw new IOException("no package in the manifest of " + aar);
            dirs.add(dir);
            pkgs.add(m.group(1));
        }
        // All AARs' res dirs are rewritten in one call, so a macro declared in one AAR is also
        // inlined where another AAR uses it. AARs without a res/ directory are left out of the
        // list.
        int[] counts = rewriteForAapt1(dirs.stream().map(d -> d.resolve("res")).filter(Files::isDirectory)
                .collect(Collectors.toList()));
        // counts[1] also includes the percent dimens rewritten in pass 1.
        System.err.printf("AarTool: %d AARs; rewrote for aapt1: %d <id> tags, %d formats of android: attrs, "
                + "%d macros (%d uses), %d inline <aapt:attr>, %d @id refs%n", aars.size(), counts[0], counts[1], counts[2], counts[3], counts[4], counts[5]);
        // Lines come out in list order, matching the NNN prefixes; rclasses reads this exact
        // DIR<TAB>PACKAGE form.
        for (int k = 0; k < dirs.size(); k++) {
            System.out.println(dirs.get(k).toAbsolutePath() + "\t" + pkgs.get(k));
        }
    }

    static final Pattern ID_REF = Pattern.compile("\"@id/");

    /** copy the app's res dir to OUT and apply the same rewrites */
    static void appres(Path res, Path out) throws Exception {
        // Clears an existing out tree first, so nothing from an earlier run survives, such as
        // files extracted from inline attributes. The reverse path order deletes each child before
        // its parent.
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        Files.createDirectories(out);
        // A missing res dir leaves out empty, and the rewrite then counts zero everywhere.
        if (Files.isDirectory(res)) {
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : s.collect(Collectors.toList())) {
                    // Files.walk lists each directory before its contents, so parent directories
                    // exist before their files are copied.
                    Path t = out.resolve(res.relativize(p).toString());
                    if (Files.isDirectory(p)) Files.createDirectories(t);
                    else Files.copy(p, t);
                }
            }
        }
        // The app's res is rewritten on its own with a fresh macro map, so its @macro uses can
        // only name macros declared in its own values files.
        int[] c = rewriteForAapt1(List.of(out));
        System.err.printf("AarTool: app res copied to %s; rewrote %d <id>, %d formats, %d macros, %d inline, %d @id refs%n",
                out, c[0], c[1], c[2], c[4], c[5]);
    }

    /** returns {ids, formats, macros, macro uses, inline attrs, forward id refs} */
    static int[] rewriteForAapt1(List<Path> resDirs) throws Exception {
        // Counters in the order given above; pass 1 adds both stripped formats and percent dimens
        // to n[1].
        int[] n = new int[6];
        // Maps each macro name to its trimmed body across all the given dirs; the first
        // declaration of a name wins.
        Map<String, String> macros = new HashMap<>();
        // The XML list is built once before any pass, so files that extractInline creates in pass
        // 3 are not seen by pass 4.
        List<Path> xmls = new ArrayList<>();
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
            }
        }
        // pass 1: values files
        for (Path f : xmls) {
            // Pass 1 touches only files whose directory name starts with values, such as values or
            // values-v21.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String t = Files.readString(f, StandardCharsets.UTF_8), o = t;
            Matcher m = MACRO.matcher(t);
            StringBuilder sb = new StringBuilder();
            // Each macro tag is removed from its file once its body is recorded, so aapt1 never
            // sees a <macro> element.
            while (m.find()) {
                macros.putIfAbsent(m.group(1), m.group(2).trim());
                n[2]++;
                m.appendReplacement(sb, "");
            }
            m.appendTail(sb);
            t = sb.toString();
            m = ID_TAG.matcher(t);
            sb = new StringBuilder();
            while (m.find()) {
                n[0]++;
                // quoteReplacement keeps a $ or \ in attribute values from being read as a group
                // reference.
                m.appendReplacement(sb, Matcher.quoteReplacement("<item type=\"id\"" + m.group(1) + "/>"));
            }
            m.appendTail(sb);
            t = sb.toString();
            m = FRACTION_DIMEN.matcher(t);
            sb = new StringBuilder();
            while (m.find()) {
                n[1]++;
                m.appendReplacement(sb, Matcher.quoteReplacement("<item name=\"" + m.group(1)
                        + "\" type=\"dimen\" format=\"fraction\">" + m.group(2) + "</item>"));
            }
            m.appendTail(sb);
            t = sb.toString();
            m = ANDROID_ATTR_TAG.matcher(t);
            sb = new StringBuilder();
            while (m.find()) {
                String tag = m.group();
                // Only the tag text changes: <attr name="android:x" format="color"/> becomes <attr
                // name="android:x"/>. A tag with no format is put back as it was and is not
                // counted.
                String fixed = FORMAT.matcher(tag).replaceAll("");
                if (!fixed.equals(tag)) n[1]++;
                m.appendReplacement(sb, Matcher.quoteReplacement(fixed));
            }
            m.appendTail(sb);
            t = sb.toString();
            // A file is written only if some rewrite changed it.
            if (!t.equals(o)) Files.writeString(f, t, StandardCharsets.UTF_8);
        }
        // pass 2: macro uses, everywhere (a macro may name another macro)
        if (!macros.isEmpty()) {
            // Macro names may contain letters, digits, underscores and dots.
            Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
            for (Path f : xmls) {
                String t = Files.readString(f, StandardCharsets.UTF_8);
                if (!t.contains("@macro/")) continue;
                // Each round replaces every use in the text, and a body that names another macro
                // is resolved in the next round. Rounds stop at 5, so a longer chain leaves
                // @macro/ text in the file.
                for (int depth = 0; depth < 5 && t.contains("@macro/"); depth++) {
                    Matcher m = use.matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        String v = macros.get(m.group(1));
                        // An unknown macro stops the run instead of leaving an unresolved
                        // reference.
                        if (v == null) throw new IOException("unknown macro " + m.group() + " in " + f);
                        n[3]++;
                        m.appendReplacement(sb, Matcher.quoteReplacement(v));
                    }
                    m.appendTail(sb);
                    t = sb.toString();
                }
                Files.writeString(f, t, StandardCharsets.UTF_8);
            }
        }
        // pass 3: inline <aapt:attr> -> own files
        for (Path f : xmls) {
            // Values files are skipped. A file is parsed only if its text contains the aapt
            // namespace URI, which spares most files a DOM parse and rewrite.
            if (f.getParent().getFileName().toString().startsWith("values")) continue;
            if (!Files.readString(f, StandardCharsets.UTF_8).contains(AAPT_NS)) continue;
            n[4] += extractInline(f);
        }
        // pass 4: aapt1 rejects a reference to an id declared (with @+id) further
        // down; "@+id/x" names the same id and declares it if needed
        for (Path f : xmls) {
            if (f.getParent().getFileName().toString().startsWith("values")) continue;
            String t = Files.readString(f, StandardCharsets.UTF_8);
            // Counts the matches first, then replaceAll, which resets the matcher, replaces them
            // all. For example, android:layout_below="@id/title" becomes "@+id/title".
            Matcher m = ID_REF.matcher(t);
            int c = 0;
            while (m.find()) c++;
            if (c > 0) {
                n[5] += c;
                Files.writeString(f, m.replaceAll(Matcher.quoteReplacement("\"@+id/")), StandardCharsets.UTF_8);
            }
        }
        return n;
    }

    static int extractInline(Path file) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness lets aapt:attr be found by its URI whatever prefix the file uses,
        // and gives the content's local name.
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(file.toFile());
        String dirName = file.getParent().getFileName().toString();
        // For a file in drawable-v24, parentType is drawable and qualifiers is -v24, so extracted
        // files go to sibling directories with the same qualifiers. A directory name without a
        // dash gives no qualifiers.
        String parentType = dirName.contains("-") ? dirName.substring(0, dirName.indexOf('-')) : dirName;
        String qualifiers = dirName.contains("-") ? dirName.substring(dirName.indexOf('-')) : "";
        String base = file.getFileName().toString().replaceFirst("\\.xml$", "");
        int count = 0;
        // Each round extracts one aapt:attr and removes it, so the loop ends when none is left.
        // The list is queried again each round because the removal changes the document.
        while (true) {
            NodeList inl = doc.getElementsByTagNameNS(AAPT_NS, "attr");
            if (inl.getLength() == 0) break;
            // innermost first: take one with no aapt:attr below it
            Element a = null;
            // Taking an innermost one means its content holds no aapt:attr when copied out. An
            // outer one comes in a later round, after its inner one has become a plain attribute
            // reference.
            for (int k = 0; k < inl.getLength() && a == null; k++) {
                Element c = (Element) inl.item(k);
                if (c.getElementsByTagNameNS(AAPT_NS, "attr").getLength() == 0) a = c;
            }
            // The host is the element that receives the attribute, such as the <animated-vector>
            // around an <aapt:attr name="android:drawable">.
            Element host = (Element) a.getParentNode();
            Element content = null;
            // The first element child is the content; text and whitespace nodes before it are
            // passed over.
            for (Node c = a.getFirstChild(); c != null; c = c.getNextSibling()) {
                if (c instanceof Element) { content = (Element) c; break; }
            }
            String attr = a.getAttribute("name");
            // The resource type comes from the content's root tag; typeFor falls back to the
            // source directory's type.
            String type = typeFor(content.getLocalName() != null ? content.getLocalName() : content.getTagName(), parentType);
            // Names are numbered per file in extraction order, e.g. avd__inline0, avd__inline1.
            String name = base + "__inline" + (count++);
            Document out = dbf.newDocumentBuilder().newDocument();
            // importNode with deep set to true copies the content's whole subtree into the new
            // document; the original stays in place until its aapt:attr is removed below.
            Element root = (Element) out.importNode(content, true);
            out.appendChild(root);
            // carry the namespace declarations of the source root
            NamedNodeMap nsAttrs = doc.getDocumentElement().getAttributes();
            for (int k = 0; k < nsAttrs.getLength(); k++) {
                Attr x = (Attr) nsAttrs.item(k);
                if (x.getName().startsWith("xmlns:") && !AAPT_NS.equals(x.getValue())) {
                    root.setAttributeNS("http://www.w3.org/2000/xmlns/", x.getName(), x.getValue());
                }
            }
            // Placed beside the source's directory, e.g. an objectAnimator from
            // res/drawable-v24/x.xml is written to res/animator-v24/x__inline0.xml.
            Path target = file.getParent().getParent().resolve(type + qualifiers).resolve(name + ".xml");
            Files.createDirectories(target.getParent());
            write(out, target);
            // A prefixed name such as android:fillColor is set with the URI its prefix has on the
            // host. An unprefixed name, or one whose prefix is unbound there, is set as a plain
            // attribute.
            String prefix = attr.contains(":") ? attr.substring(0, attr.indexOf(':')) : null;
            String uri = prefix == null ? null : host.lookupNamespaceURI(prefix);
            if (uri != null) host.setAttributeNS(uri, attr, "@" + type + "/" + name);
            else host.setAttribute(attr, "@" + type + "/" + name);
            host.removeChild(a);
        }
        // The source file is written once, after every extraction is done.
        write(doc, file);
        return count;
    }

    /**
     * Picks the resource directory type for an inlined root tag. Tags not listed keep the type of
     * the file they came from, so a selector inlined in a drawable stays a drawable.
     */
    static String typeFor(String tag, String parentType) {
        switch (tag) {
            case "objectAnimator": case "animator": case "propertyValuesHolder": case "set":
                return "animator";
            case "gradient":
                return "color";
            case "vector": case "animated-vector": case "shape": case "layer-list": case "bitmap":
            case "nine-patch": case "inset": case "clip": case "scale": case "rotate": case "ripple":
            case "animated-selector": case "animation-list": case "transition": case "level-list":
                return "drawable";
            case "pathInterpolator": case "linearInterpolator": case "accelerateInterpolator":
            case "decelerateInterpolator": case "accelerateDecelerateInterpolator":
                return "interpolator";
            default:
                return parentType;
        }
    }

    /**
     * Serializes the DOM as UTF-8 over the target without added indentation, so the whitespace
     * nodes are written out as parsed.
     */
    static void write(Document doc, Path target) throws Exception {
        var tf = TransformerFactory.newInstance().newTransformer();
        tf.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream os = Files.newOutputStream(target)) {
            tf.transform(new DOMSource(doc), new StreamResult(os));
        }
    }

    // ------------------------------------------------------------------ rclasses
    static void rclasses(Path appRTxt, Path aarsTsv, Path gen, String appPackage) throws IOException {
        // app R.txt: "int type name value" / "int[] styleable name { a, b }"
        Map<String, String[]> app = new HashMap<>(); // "type/name" -> {javaType, value}
        for (String line : Files.readAllLines(appRTxt)) {
            // Splitting into at most four parts keeps a styleable value such as { 0x7f010001,
            // 0x7f010002 } whole in p[3]; lines of any other shape are ignored.
            String[] p = line.split(" ", 4);
            if (p.length == 4) app.put(p[1] + "/" + p[2], new String[] {p[0], p[3]});
        }
        // Sorted maps and sets keep the package, type and name order stable from run to run. AARs
        // that share a package are merged into one R class.
        Map<String, TreeMap<String, TreeSet<String>>> byPackage = new TreeMap<>(); // pkg -> type -> names
        for (String line : Files.readAllLines(aarsTsv)) {
            String[] dp = line.split("\t");
            Path rtxt = Path.of(dp[0]).resolve("R.txt");
            // An AAR whose package is the app's own is skipped, so no second R is written in that
            // package.
            if (dp[1].equals(appPackage)) continue;
            // The package entry is made before the R.txt check, so an AAR without R.txt still gets
            // an R class with no fields.
            TreeMap<String, TreeSet<String>> types = byPackage.computeIfAbsent(dp[1], k -> new TreeMap<>());
            if (!Files.exists(rtxt)) continue;
            for (String l : Files.readAllLines(rtxt)) {
                String[] p = l.split(" ", 4);
                if (p.length == 4) types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[2]);
            }
        }
        int classes = 0, fields = 0, missing = 0;
        for (var e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder();
            sb.append("/* Generated by tools/AarTool.java from the AAR's R.txt and the app's R.txt. */\n");
            sb.append("package ").append(e.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (var t : e.getValue().entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ")
                        .append(t.getKey()).append("() {}\n");
                for (String name : t.getValue()) {
                    // Values come only from the app's R.txt. A symbol missing there is counted and
                    // left out rather than given an invented value.
                    String[] v = app.get(t.getKey() + "/" + name);
                    if (v == null) { missing++; continue; }
                    // The Java type is taken from the app's line, so styleable arrays come out as
                    // int[] fields with their brace initializer.
                    sb.append("        public static final ").append(v[0]).append(' ').append(name).append(" = ")
                            .append(v[1]).append(";\n");
                    fields++;
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
            classes++;
        }
        System.err.println("AarTool: " + classes + " library R classes, " + fields + " fields"
                + (missing > 0 ? " (" + missing + " R.txt symbols not in the app's R.txt, left out)" : ""));
    }

    // ------------------------------------------------------------------ supplement
    static final Pattern REF = Pattern.compile("[@?]android:([a-z]+)/([A-Za-z0-9_.]+)");
    /**
     * Matches ?android:x when no slash follows, the short form of a theme attribute reference. For
     * ?android:attr/x it captures "attr", which is dropped after the scan.
     */
    static final Pattern ATTR_REF = Pattern.compile("\\?android:([A-Za-z0-9_]+)\\b(?!/)");
    /**
     * Matches an android: attribute written on an element, so android:lStar= counts as a use of
     * attr/lStar.
     */
    static final Pattern XML_ATTR = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)\\s*=");
    /**
     * Matches android: names declared in values, such as <item name="android:x"> in a style or
     * <attr name="android:x"/> in a styleable.
     */
    static final Pattern NAMED = Pattern.compile("name=\"android:([A-Za-z0-9_]+)\"");
    /**
     * Takes the type and name from each resource line of the framework dump.
     */
    static final Pattern DUMPED = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+):");

    /** formats of framework attributes added after API 29, as declared in the framework's attrs.xml */
    static final Map<String, String> ATTR_FORMATS = Map.of(
            "lStar", "float");

    static void supplement(Path frameworkNames, Path androidAll, Path out, List<Path> resDirs) throws Exception {
        Set<String> have = new HashSet<>();
        for (String line : Files.readAllLines(frameworkNames)) {
            Matcher m = DUMPED.matcher(line);
            if (m.find()) have.add(m.group(1) + "/" + m.group(2));
        }
        if (have.isEmpty()) throw new IOException("no framework resources in " + frameworkNames);
        TreeSet<String> used = new TreeSet<>();
        for (Path res : resDirs) {
            if (!Files.isDirectory(res)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(res)) {
                files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
            }
            for (Path f : files) {
                // Comments are removed first, so references that are commented out add nothing.
                String t = Files.readString(f, StandardCharsets.UTF_8).replaceAll("(?s)<!--.*?-->", "");
                Matcher m = REF.matcher(t);
                while (m.find()) used.add(m.group(1) + "/" + m.group(2));
                // All three patterns add to the attr type, so android:x= on an element and
                // ?android:x both give attr/x.
                for (Pattern p : List.of(ATTR_REF, XML_ATTR, NAMED)) {
                    m = p.matcher(t);
                    while (m.find()) used.add("attr/" + m.group(1));
                }
            }
        }
        // What remains is used by the res dirs but absent from the API-29 framework.
        used.removeAll(have);
        used.removeIf(u -> u.startsWith("attr/attr")); // "?android:attr/x" seen by ATTR_REF
        Map<String, Integer> ids = new TreeMap<>();
        List<String> unknown = new ArrayList<>();
        // With a null parent, android.R can only come from the android-all jar. Passing false to
        // forName loads each nested class without running its static initializer.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
            for (String u : used) {
                String type = u.substring(0, u.indexOf('/')), name = u.substring(u.indexOf('/') + 1);
                try {
                    Class<?> r = Class.forName("android.R$" + type, false, cl);
                    // Dots in a resource name become underscores in the field name, so
                    // style/Theme.Material looks up Theme_Material.
                    Field fld = r.getField(name.replace('.', '_'));
                    ids.put(u, fld.getInt(null));
                } catch (ClassNotFoundException | NoSuchFieldException e) {
                    unknown.add(u);
                }
            }
        }
        Path values = out.resolve("res/values");
        Files.createDirectories(values);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder defs = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        List<String> missingFormats = new ArrayList<>();
        for (var e : ids.entrySet()) {
            String type = e.getKey().substring(0, e.getKey().indexOf('/')), name = e.getKey().substring(e.getKey().indexOf('/') + 1);
            // Each id is pinned as eight hex digits, so 16842752 is written as 0x01010000.
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, e.getValue()));
            // Every pinned resource also gets a definition with a placeholder value: black for
            // colors, zero for numbers, false, an empty string or an empty style. Any other type
            // stops the run with a message naming it.
            switch (type) {
                case "attr":
                    String fmt = ATTR_FORMATS.get(name);
                    if (fmt == null) missingFormats.add(name);
                    // An attr whose format is not in ATTR_FORMATS is declared as reference and
                    // reported afterwards.
                    defs.append(String.format("  <attr name=\"%s\" format=\"%s\"/>%n", name, fmt == null ? "reference" : fmt));
                    break;
                case "color": defs.append(String.format("  <color name=\"%s\">#ff000000</color>%n", name)); break;
                case "dimen": defs.append(String.format("  <dimen name=\"%s\">0dp</dimen>%n", name)); break;
                case "string": defs.append(String.format("  <string name=\"%s\"></string>%n", name)); break;
                case "integer": defs.append(String.format("  <integer name=\"%s\">0</integer>%n", name)); break;
                case "bool": defs.append(String.format("  <bool name=\"%s\">false</bool>%n", name)); break;
                case "style": defs.append(String.format("  <style name=\"%s\"/>%n", name)); break;
                case "id": defs.append(String.format("  <item type=\"id\" name=\"%s\"/>%n", name)); break;
                case "drawable": defs.append(String.format("  <drawable name=\"%s\">#00000000</drawable>%n", name)); break;
                default: throw new IOException("add a placeholder for type " + type + " (" + e.getKey() + ")");
            }
        }
        Files.writeString(values.resolve("public.xml"), pub.append("</resources>\n"));
        Files.writeString(values.resolve("values.xml"), defs.append("</resources>\n"));
        // The manifest sets package android, the package that the pinned ids belong to.
        Files.writeString(out.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        System.err.println("AarTool: framework supplement with " + ids.size() + " resources newer than API 29: "
                + ids.keySet().stream().map(k -> k.substring(0, k.indexOf('/'))).collect(Collectors.groupingBy(x -> x, TreeMap::new, Collectors.counting())));
        if (!unknown.isEmpty()) System.err.println("AarTool: WARNING: not in framework-res nor android.R: " + unknown);
        if (!missingFormats.isEmpty()) System.err.println("AarTool: WARNING: format unknown (reference used) for android:attr " + missingFormats
                + " - add them to ATTR_FORMATS");
        // Only the resource count goes to stdout, even when it is zero and the files hold no
        // resources.
        System.out.println(ids.size());
    }

    /**
     * Normalizes away .. segments and throws IOException when the result falls outside root; for
     * example, entry ../../x under out is rejected. root is normalized too, so a root given as
     * a/./b still compares correctly.
     */
    static Path safe(Path root, String entry) throws IOException {
        Path p = root.resolve(entry).normalize();
        if (!p.startsWith(root.normalize())) throw new IOException("bad zip entry " + entry);
        return p;
    }
}
