#!/usr/bin/env python3
"""Resolve Android (AAR + jar) dependencies roughly the way Gradle would, and
write them as a flat, fully pinned list of <dependency> entries (each with the
right <type> and <exclusions>*:*</exclusions>) between the markers

    <!-- BEGIN aar-lock -->   ...   <!-- END aar-lock -->

of a pom.xml.

Why: Maven cannot resolve Google's/Kotlin-multiplatform POMs by itself:
  * many POMs (material, koin-android, ...) name AAR dependencies without
    <type>aar</type>, so Maven looks for a .jar that does not exist;
  * AndroidX POMs pin sibling modules with exact ranges like [1.8.2] and
    express "keep the group aligned" only as Gradle constraints, which
    Maven's nearest-wins ignores;
  * Kotlin-multiplatform root modules (koin-core, stately-*) hold no JVM
    classes: Gradle follows their .module file to the -jvm/-android module.

What it does (Gradle-like): highest requested version wins; versions in the
roots file are forced; a module's own <dependencyManagement> (how Gradle
writes constraints into a POM) raises modules already in the graph; a KMP
root module is replaced by the -android (else -jvm) module its .module file
points at, and root/platform module versions are kept equal.

Used by a developer when versions change, NOT by the build: the build only
reads the pom. POMs (and .module files) missing from ~/.m2 are fetched with
Maven itself (`mvn dependency:resolve` on a throw-away pom).

usage: aar-lock.py ROOTS_FILE POM_TO_REWRITE
ROOTS_FILE: one `group:artifact:version` per line (# comments allowed);
a line `!group:artifact` drops that module (and what only it brings).
"""
import json, os, re, subprocess, sys, tempfile, collections
import xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))


def strip_ns(root):
    for el in root.iter():
        if isinstance(el.tag, str) and "}" in el.tag:
            el.tag = el.tag.split("}", 1)[1]
    return root


def repo_path(g, a, v, ext):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.{ext}")


# ---------------------------------------------------------------- versions
_QUAL = {"alpha": 1, "a": 1, "beta": 2, "b": 2, "milestone": 3, "m": 3,
         "rc": 4, "cr": 4, "snapshot": 5, "": 6, "ga": 6, "final": 6, "release": 6, "sp": 7}


def vkey(v):
    key = []
    for t in re.findall(r"\d+|[a-zA-Z]+", v):
        key.append((2, int(t), "") if t.isdigit() else (1, _QUAL.get(t.lower(), 0), t.lower()))
    key.append((1, 6, ""))  # a release sorts above a pre-release of the same numbers
    return key


def vmax(vs):
    return max(vs, key=vkey)


def clean_version(v):
    """'[1.2.3]' -> ('1.2.3', True); a real range -> its lower (else upper) bound."""
    v = v.strip()
    m = re.fullmatch(r"\[([^,\]]+)\]", v)
    if m:
        return m.group(1), True
    m = re.fullmatch(r"[\[(]([^,]*),([^\])]*)[\])]", v)
    if m:
        return (m.group(1).strip() or m.group(2).strip()), False
    return v, False


# ---------------------------------------------------------------- fetching
class Missing(Exception):
    pass


missing = set()       # (g, a, v, ext) to fetch
unavailable = set()   # (g, a, v, ext) the registry does not serve


def need(g, a, v, ext):
    k = (g, a, v, ext)
    if k in unavailable:
        raise Missing(k)
    if not os.path.exists(repo_path(g, a, v, ext)):
        missing.add(k)
        raise Missing(k)
    return repo_path(g, a, v, ext)


def _fetch(coords):
    with tempfile.TemporaryDirectory() as d:
        deps = "".join(
            f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            f"<type>{ext}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
            f"</exclusion></exclusions></dependency>" for g, a, v, ext in sorted(coords))
        open(os.path.join(d, "pom.xml"), "w").write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            '<groupId>lock</groupId><artifactId>lock</artifactId><version>0</version><packaging>pom</packaging>'
            f"<dependencies>{deps}</dependencies></project>")
        r = subprocess.run(["mvn", "-B", "-q", "-U", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                           capture_output=True, text=True)
        if r.returncode != 0:
            raise RuntimeError(r.stdout[-2000:])


def fetch(coords):
    print(f"fetching {len(coords)} files ...", file=sys.stderr)
    try:
        _fetch(coords)
        return
    except RuntimeError:
        pass
    for c in sorted(coords):  # find out which ones are not served
        try:
            _fetch({c})
        except RuntimeError:
            if c[3] == "pom":
                print(f"  not served: {':'.join(c)}", file=sys.stderr)
            unavailable.add(c)


# ---------------------------------------------------------------- POM model
class Pom:
    cache = {}

    def __init__(self, g, a, v):
        self.g, self.a, self.v = g, a, v
        text = open(need(g, a, v, "pom"), encoding="utf-8").read()
        self.gradle_metadata = "published-with-gradle-metadata" in text
        root = self.root = strip_ns(ET.fromstring(text.encode("utf-8")))
        self.packaging = (root.findtext("packaging") or "jar").strip()
        self.parent = None
        props, dm = {}, {}
        p = root.find("parent")
        if p is not None:
            self.parent = load(p.findtext("groupId").strip(), p.findtext("artifactId").strip(),
                               p.findtext("version").strip())
            props.update(self.parent.props)
            dm.update(self.parent.dm)
        props.update({c.tag: (c.text or "").strip() for c in (root.find("properties") or [])})
        props.update({"project.version": v, "pom.version": v, "version": v,
                      "project.groupId": g, "pom.groupId": g, "groupId": g, "project.artifactId": a})
        if self.parent:
            props.update({"project.parent.version": self.parent.v, "parent.version": self.parent.v,
                          "project.parent.groupId": self.parent.g})
        self.props = props
        own = {}
        for d in root.findall("dependencyManagement/dependencies/dependency"):
            dg, da, dv = self.i(d.findtext("groupId")), self.i(d.findtext("artifactId")), self.i(d.findtext("version") or "")
            if (d.findtext("scope") or "").strip() == "import":
                bom = load(dg, da, clean_version(dv)[0])
                dm.update(bom.dm)
                for k, x in bom.dm.items():
                    own.setdefault(k, []).append(clean_version(x[0])[0])
            else:
                dm[(dg, da)] = (dv, self.i(d.findtext("scope") or ""))
                own.setdefault((dg, da), []).append(clean_version(dv)[0])
        self.dm = dm
        # Gradle writes a module's dependency *constraints* (e.g. "keep all of
        # androidx.lifecycle at 2.9.0") as the POM's own dependencyManagement.
        self.constraints = {k: vmax([x for x in vs if x]) for k, vs in own.items() if any(vs)}
        self._redirect = None

    def i(self, s):
        s = (s or "").strip()
        for _ in range(10):
            n = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
            if n == s:
                break
            s = n
        return s

    def android_variant(self):
        """From the .module file (Gradle metadata), the runtime variant Gradle
        would pick for Android: androidJvm, else jvm; release before debug.
        None when the module has no Gradle metadata or no such variant."""
        if not self.gradle_metadata:
            return None
        if self._redirect is None:
            try:
                path = need(self.g, self.a, self.v, "module")
            except Missing:
                if (self.g, self.a, self.v, "module") in unavailable:
                    self._redirect = False
                    return None
                raise
            meta = json.load(open(path, encoding="utf-8"))
            best = None
            for var in meta.get("variants", []):
                attrs = var.get("attributes", {})
                if attrs.get("org.gradle.usage") != "java-runtime" or attrs.get("org.gradle.docstype"):
                    continue
                if attrs.get("org.gradle.category", "library") != "library":
                    continue
                plat = attrs.get("org.jetbrains.kotlin.platform.type")
                rank = {"androidJvm": 0, "jvm": 2}.get(plat)
                if rank is None:
                    continue
                if "debug" in var.get("name", "").lower():
                    rank += 1
                if best is None or rank < best[0]:
                    best = (rank, var)
            self._redirect = best[1] if best else False
        return self._redirect or None

    def redirect(self):
        """For a Kotlin-multiplatform root module: the (g, a, v) of the
        module holding its Android (else JVM) runtime variant, else None."""
        var = self.android_variant()
        at = var.get("available-at") if var else None
        return (at["group"], at["module"], at["version"]) if at else None

    def variant_deps(self):
        """A multiplatform root whose Android variant lives in the module
        itself (JetBrains' androidx forks): that variant's dependencies, and
        whether it has a file of its own. None when the POM is to be used."""
        var = self.android_variant()
        if not var or var.get("available-at") or self.packaging == "aar":
            return None
        if not self.a.endswith(("-android", "-jvm")) and var["attributes"].get(
                "org.jetbrains.kotlin.platform.type") != "androidJvm":
            return None
        deps = []
        for d in var.get("dependencies", []):
            ver = d.get("version", {})
            v = ver.get("strictly") or ver.get("requires") or ver.get("prefers")
            if not v:
                continue
            excl = frozenset((e.get("group", "*"), e.get("module", "*")) for e in d.get("excludes", []))
            deps.append((d["group"], d["module"], clean_version(v)[0], bool(ver.get("strictly")), excl))
        files = [f["name"] for f in var.get("files", [])]
        return deps, files

    def deps(self):
        vd = self.variant_deps()
        if vd is not None:
            return list(vd[0])
        out = []
        for d in self.root.findall("dependencies/dependency"):
            g, a = self.i(d.findtext("groupId")), self.i(d.findtext("artifactId"))
            v = self.i(d.findtext("version") or "")
            scope = self.i(d.findtext("scope") or "")
            if not v or not scope:
                mv, ms = self.dm.get((g, a), ("", ""))
                v, scope = v or mv, scope or ms
            scope = scope or "compile"
            if scope not in ("compile", "runtime") or self.i(d.findtext("optional") or "false") == "true":
                continue
            if not v:
                raise SystemExit(f"no version for {g}:{a} in {self.g}:{self.a}:{self.v}")
            excl = frozenset((self.i(e.findtext("groupId")), self.i(e.findtext("artifactId")))
                             for e in d.findall("exclusions/exclusion"))
            ver, exact = clean_version(v)
            out.append((g, a, ver, exact, excl))
        r = self.redirect()
        if r and (r[0], r[1]) != (self.g, self.a):
            out.append((r[0], r[1], r[2], True, frozenset()))
        return out


def load(g, a, v):
    k = (g, a, v)
    if k not in Pom.cache:
        Pom.cache[k] = Pom(g, a, v)
    return Pom.cache[k]


# ---------------------------------------------------------------- resolution
def pick(ga, forced, requests):
    if ga in forced:
        return forced[ga]
    served = [v for v in requests[ga] if (ga[0], ga[1], v, "pom") not in unavailable]
    return vmax(served or requests[ga])


def resolve(roots, drops):
    forced = {(g, a): v for g, a, v in roots}
    selected = {}
    for _ in range(100):
        missing.clear()
        requests = collections.defaultdict(set)
        exact_from = collections.defaultdict(list)
        for ga, v in selected.items():
            requests[ga].add(v)
        for g, a, v in roots:
            requests[(g, a)].add(v)
        seen = set()
        stack = [((g, a), frozenset()) for g, a, v in roots]
        while stack:
            ga, excl = stack.pop()
            if (ga, excl) in seen:
                continue
            seen.add((ga, excl))
            v = pick(ga, forced, requests)
            try:
                deps = load(ga[0], ga[1], v).deps()
            except Missing:
                continue
            for dg, da, dv, exact, dex in deps:
                if (dg, da) in drops or (dg, da) in excl or (dg, "*") in excl or ("*", "*") in excl:
                    continue
                requests[(dg, da)].add(dv)
                if exact:
                    exact_from[(dg, da)].append((ga, v, dv))
                stack.append(((dg, da), excl | dex))
        in_graph = {s[0] for s in seen}
        for ga in in_graph:
            v = pick(ga, forced, requests)
            try:
                pom = load(ga[0], ga[1], v)
            except Missing:
                continue
            for cga, cv in pom.constraints.items():  # constraints add no module
                if cga in in_graph:
                    requests[cga].add(cv)
            for suffix in ("-jvm", "-android"):      # KMP root and platform module: one version
                if ga[1].endswith(suffix):
                    base = (ga[0], ga[1][:-len(suffix)])
                    if base in in_graph:
                        requests[base].add(v)
        if missing:
            fetch(set(missing))
            continue
        new = {ga: pick(ga, forced, requests) for ga in in_graph}
        # a version that only an earlier round asked for stays a candidate, but
        # is dropped when nothing in the graph asks for it any more
        if new == selected:
            break
        selected = new
    else:
        raise SystemExit("did not converge")
    bad = [f"{g}:{a}:{v}" for (g, a), v in selected.items() if (g, a, v, "pom") in unavailable]
    if bad:
        raise SystemExit("selected but not served: " + ", ".join(bad))
    # order: every module before the modules it depends on (aapt gives the
    # earlier resource directory priority, as a library overrides its deps)
    edges = {ga: sorted({(d[0], d[1]) for d in load(ga[0], ga[1], v).deps()} & set(selected))
             for ga, v in selected.items()}
    indeg = collections.Counter(d for ds in edges.values() for d in ds)
    order, ready = [], sorted(ga for ga in selected if indeg[ga] == 0)
    while ready:
        ga = ready.pop(0)
        order.append(ga)
        for d in edges[ga]:
            indeg[d] -= 1
            if indeg[d] == 0:
                ready.append(d)
        ready.sort()
    order += sorted(set(selected) - set(order))  # cycles, if any
    out = []
    for (g, a) in order:
        v = selected[(g, a)]
        pom = load(g, a, v)
        r = pom.redirect()
        vd = pom.variant_deps()
        if r and (r[0], r[1]) != (g, a):
            typ = "redirected"
        elif vd is not None and not vd[1]:
            typ = "pom"  # its Android variant is only a set of dependencies
        elif vd is not None:
            typ = "aar" if vd[1][0].endswith(".aar") else "jar"
        else:
            typ = {"aar": "aar", "pom": "pom"}.get(pom.packaging, "jar")
        out.append((g, a, v, typ))
    warnings = set()
    for ga, lst in exact_from.items():
        for req, reqv, want in lst:
            if selected.get(ga) and selected[ga] != want and selected.get(req) == reqv:
                warnings.add(f"{req[0]}:{req[1]}:{reqv} pins {ga[0]}:{ga[1]} to [{want}] but "
                             f"{selected[ga]} was selected: align it (add a root line)")
    return out, sorted(warnings)


def main():
    roots_file, pom_file = sys.argv[1], sys.argv[2]
    roots, drops = [], set()
    for line in open(roots_file):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        if line.startswith("!"):
            drops.add(tuple(line[1:].split(":")))
        else:
            roots.append(tuple(line.split(":")))
    out, warnings = resolve(roots, drops)
    for w in warnings:
        print("WARNING:", w, file=sys.stderr)
    lines = ["    <!-- BEGIN aar-lock: generated by tools/aar-lock.py from %s; do not edit by hand -->"
             % os.path.basename(roots_file)]
    for g, a, v, t in out:
        if t in ("pom", "redirected"):
            continue
        typ = f"<type>{t}</type>" if t != "jar" else ""
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}"
                     f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    lines.append("    <!-- END aar-lock -->")
    text = open(pom_file).read()
    if "BEGIN aar-lock" not in text:
        raise SystemExit("markers not found in " + pom_file)
    new = re.sub(r"[ \t]*<!-- BEGIN aar-lock.*?<!-- END aar-lock -->", lambda m: "\n".join(lines), text, flags=re.S)
    open(pom_file, "w").write(new)
    kinds = collections.Counter(o[3] for o in out)
    print(f"{len(out)} modules ({dict(kinds)}) -> {pom_file}", file=sys.stderr)
    for g, a, v, t in out:
        print(f"{g}:{a}:{v}:{t}")


if __name__ == "__main__":
    main()
