#!/usr/bin/env python3
"""Writes the flat, typed dependency list of the app into pom.xml and tools/aar-order.txt.

Android libraries publish POMs that name AAR dependencies without <type>aar</type> and pin
same-group modules with exact ranges, which Maven's own resolution can't handle. This script
resolves the graph of tools/android-deps.txt the way Gradle does (highest version wins, POM
dependencyManagement entries act as constraints on modules in the graph, exclusions honoured),
takes each artifact's type from its <packaging>, and writes every artifact as a direct
dependency with all its transitive dependencies excluded. Maven downloads the POMs it lacks.
Run it by hand after editing tools/android-deps.txt.
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
BEGIN, END = "<!-- BEGIN generated android deps -->", "<!-- END generated android deps -->"


def vkey(v):
    """Orders versions: numbers numerically, a release above its pre-releases (1.1.0 > 1.1.0-beta02)."""
    m = re.match(r"^([0-9.]*)(.*)$", v)
    nums = [int(p) for p in m.group(1).split(".") if p.isdigit()]
    return nums + [0] * (6 - len(nums)), m.group(2) == "", m.group(2)


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch(gavs):
    """Lets Maven download the POMs (and their parents) of the given coordinates."""
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a, v in sorted(gavs))
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write("<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
                    "<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>"
                    f"<dependencies>{deps}</dependencies></project>")
        subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"], check=False)


class Pom:
    def __init__(self, g, a, v):
        self.gav = (g, a, v)
        root = ET.parse(pom_path(g, a, v)).getroot()
        self.props = {"project.version": v, "project.groupId": g, "pom.version": v, "version": v}
        self.packaging = text(root, "packaging") or "jar"
        self.dm, self.deps = {}, []
        parent = root.find(NS + "parent")
        if parent is not None:
            pg, pa, pv = (text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
            if not os.path.exists(pom_path(pg, pa, pv)):
                fetch({(pg, pa, pv)})
            p = Pom(pg, pa, pv)
            self.props.update(p.props)
            self.dm.update(p.dm)
            self.props["project.parent.version"] = pv
        self.props["project.version"] = v
        props = root.find(NS + "properties")
        for e in (props if props is not None else []):
            self.props[e.tag.replace(NS, "")] = (e.text or "").strip()
        dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
        for d in (dm if dm is not None else []):
            ver = self.sub(text(d, "version"))
            if ver and text(d, "scope") != "import":
                self.dm[(self.sub(text(d, "groupId")), self.sub(text(d, "artifactId")))] = plain(ver)
        deps = root.find(NS + "dependencies")
        for d in (deps if deps is not None else []):
            if text(d, "scope") in ("test", "provided", "system") or text(d, "optional") == "true":
                continue
            dg, da = self.sub(text(d, "groupId")), self.sub(text(d, "artifactId"))
            ver = plain(self.sub(text(d, "version"))) or self.dm.get((dg, da))
            ex = {(text(x, "groupId"), text(x, "artifactId")) for x in d.findall(NS + "exclusions/" + NS + "exclusion")}
            self.deps.append((dg, da, ver, ex))

    def sub(self, s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s or "")
        return s


def text(e, tag):
    x = e.find(NS + tag)
    return (x.text or "").strip() if x is not None else ""


def plain(v):
    """A version range becomes its lower bound ([1.8.9] -> 1.8.9, [1.0,2.0) -> 1.0)."""
    m = re.match(r"^[\[(]([^,\])]*)", v or "")
    return m.group(1) if m else v


def main():
    roots = []
    for line in open(os.path.join(ROOT, "tools", "android-deps.txt")):
        line = line.strip()
        if line and not line.startswith("#"):
            scope = "test" if line.startswith("test:") else "compile"
            g, a, v = line.removeprefix("test:").split(":")
            roots.append((g, a, v, scope))
    selected = {(g, a): v for g, a, v, _ in roots}
    poms = {}
    while True:
        missing = {(g, a, v) for (g, a), v in selected.items() if not os.path.exists(pom_path(g, a, v))}
        if missing:
            fetch(missing)
        requests, scopes, edges = {}, {}, {}
        constraints = {}
        stack = [((g, a), frozenset(), s) for g, a, v, s in roots]
        seen = set()
        for g, a, v, _ in roots:
            requests.setdefault((g, a), []).append(v)
        while stack:
            key, ex, scope = stack.pop()
            if (key, ex, scope) in seen:
                continue
            seen.add((key, ex, scope))
            if scope == "compile" or scopes.get(key) != "compile":
                scopes[key] = scope
            gav = (key[0], key[1], selected[key])
            if not os.path.exists(pom_path(*gav)):
                continue
            if gav not in poms:
                poms[gav] = Pom(*gav)
            pom = poms[gav]
            for k, v in pom.dm.items():
                constraints.setdefault(k, []).append(v)
            for dg, da, dv, dex in pom.deps:
                if (dg, da) in ex or (dg, "*") in ex or ("*", "*") in ex or not dv:
                    continue
                requests.setdefault((dg, da), []).append(dv)
                selected.setdefault((dg, da), dv)
                edges.setdefault(key, set()).add((dg, da))
                stack.append(((dg, da), ex | frozenset(dex), scope))
        changed = False
        for k, vs in requests.items():
            vs = vs + constraints.get(k, [])
            best = max(vs + [selected[k]], key=vkey)
            if best != selected[k]:
                selected[k], changed = best, True
        if not changed and not missing:
            break
    graph = {k: v for k, v in selected.items() if k in scopes}
    entries, aars = [], []
    for (g, a), v in sorted(graph.items()):
        pom = poms.get((g, a, v))
        if pom is None or pom.packaging == "pom":
            continue
        kind = "aar" if pom.packaging == "aar" else "jar"
        scope = "" if scopes[(g, a)] == "compile" else "<scope>test</scope>"
        entries.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                       f"<type>{kind}</type>{scope}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                       "</exclusion></exclusions></dependency>")
        if kind == "aar":
            aars.append((g, a))
    # dependents before their dependencies: the order of aapt's -S resource directories
    order, done = [], set()

    def visit(k):
        if k in done:
            return
        done.add(k)
        for d in sorted(edges.get(k, ())):
            visit(d)
        order.append(k)

    for g, a, v, _ in roots:
        visit((g, a))
    for k in sorted(graph):
        visit(k)
    aar_set = set(aars)
    with open(os.path.join(ROOT, "tools", "aar-order.txt"), "w") as f:
        for g, a in reversed(order):
            if (g, a) in aar_set:
                f.write(f"{g}:{a}:{graph[(g, a)]}\n")
    pom_file = os.path.join(ROOT, "pom.xml")
    text_ = open(pom_file).read()
    start, end = text_.index(BEGIN) + len(BEGIN), text_.index(END)
    text_ = text_[:start] + "\n" + "\n".join(entries) + "\n    " + text_[end:]
    open(pom_file, "w").write(text_)
    print(f"{len(entries)} artifacts, {len(aars)} of them AARs")


if __name__ == "__main__":
    sys.exit(main())
