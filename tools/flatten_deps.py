#!/usr/bin/env python3
"""Resolve AndroidX (AAR) dependencies the way Gradle would, and write them into pom.xml
as a flat list of leaf dependencies.

Why: AndroidX POMs (Gradle-generated) (1) pin siblings with exact ranges like [1.7.0], so
Maven's nearest-wins fails with "Could not resolve version conflict"; (2) often name an
AAR-only artifact without <type>aar</type>, so Maven looks for a .jar that does not exist;
(3) rely on "highest version wins", which Maven does not do.

How: tools/deps/pom.xml lists what the app wants (BOMs + top-level libraries).  This script
runs `mvn dependency:tree -Dverbose` on it (collection only, no downloads of jars), pins the
highest version seen for every groupId:artifactId in that pom's dependencyManagement, and
repeats until nothing changes.  Then every selected artifact is written into ../../pom.xml
(between the BEGIN/END flattened markers) with its real type (POM <packaging>: aar or jar),
its exact version, scope compile or test, and <exclusions>*:*</exclusions> so that Maven does
no further transitive resolution.  KMP "root" modules (packaging aar, only a metadata jar,
classes in <name>-android) are dropped: their -android variant is listed instead.

Usage: python3 tools/flatten_deps.py      (from the project root; needs network or a warm ~/.m2)
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
DEPS_POM = os.path.join(ROOT, "tools/deps/pom.xml")
MAIN_POM = os.path.join(ROOT, "pom.xml")
REPO = os.path.expanduser("~/.m2/repository")
PIN_BEGIN, PIN_END = "<!-- BEGIN pinned (tools/flatten_deps.py) -->", "<!-- END pinned -->"
FLAT_BEGIN, FLAT_END = "<!-- BEGIN flattened (tools/flatten_deps.py) -->", "<!-- END flattened -->"
TREE = os.path.join(ROOT, "tools/deps/target/tree.txt")

def clean(v):
    v = v.strip()
    return v.strip("[]()").split(",")[0] if v[:1] in "[(" else v

def vkey(v):
    key = []
    for p in re.split(r"[.\-]", clean(v)):
        if p.isdigit():
            key.append((3, int(p)))
        else:
            m = re.match(r"([a-zA-Z]+)(\d*)$", p)
            rank = {"dev": 0, "alpha": 1, "beta": 2, "rc": 2}.get(m.group(1).lower(), 0) if m else 0
            key.append((rank, int(m.group(2)) if m and m.group(2) else 0))
    key.append((2.5, 0))  # a release sorts after its qualifiers, before a longer release
    return key

def strict_versions(text):
    """(g, a) managed by hand in tools/deps/pom.xml outside the pinned block: never changed."""
    dm = re.search(r"<dependencyManagement>(.*?)</dependencyManagement>", text, re.S).group(1)
    dm = re.sub(re.escape(PIN_BEGIN) + r".*?" + re.escape(PIN_END), "", dm, flags=re.S)
    out = {}
    for d in re.findall(r"<dependency>(.*?)</dependency>", dm, re.S):
        if "<scope>import</scope>" in d:
            continue
        g = re.search(r"<groupId>([^<]+)", d).group(1); a = re.search(r"<artifactId>([^<]+)", d).group(1)
        out[(g, a)] = re.search(r"<version>([^<]+)", d).group(1)
    return out

def load_pins(text):
    block = re.search(re.escape(PIN_BEGIN) + r"(.*?)" + re.escape(PIN_END), text, re.S).group(1)
    return {(g, a, t): v for g, a, v, t in re.findall(
        r"<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version><type>([^<]+)</type>", block)}

def save_pins(text, pins):
    body = "".join(f"\n      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>"
                   for (g, a, t), v in sorted(pins.items()))
    return re.sub(re.escape(PIN_BEGIN) + r".*?" + re.escape(PIN_END), lambda m: PIN_BEGIN + body + "\n      " + PIN_END, text, flags=re.S)

NODE = re.compile(r"^([| +\\-]*)(\()?([^\s()]+)(?:\)?)(?: \((.*)\)| - (.*)\))?$")

def tree():
    os.makedirs(os.path.dirname(TREE), exist_ok=True)
    p = subprocess.run(["mvn", "-B", "-f", DEPS_POM, "dependency:tree", "-Dverbose", "-DoutputFile=" + TREE],
                       capture_output=True, text=True)
    return p.returncode, p.stdout + p.stderr

def parse_coord(s):
    parts = s.split(":")
    if len(parts) == 5:
        g, a, t, v, sc = parts; c = ""
    elif len(parts) == 6:
        g, a, t, c, v, sc = parts
    else:
        return None
    return g, a, t, c, v, sc

def read_tree():
    nodes = []  # (g,a,t,c,v,scope,omitted,notes)
    for line in open(TREE).read().splitlines()[1:]:
        m = re.match(r"^([| +\\-]*)(.*)$", line)
        body = m.group(2)
        omitted = body.startswith("(")
        if omitted:
            body = body[1:-1] if body.endswith(")") else body[1:]
            coord, _, notes = body.partition(" - ")
        else:
            coord, _, notes = body.partition(" (")
            notes = notes.rstrip(")")
        c = parse_coord(coord.strip())
        if c:
            nodes.append(c + (omitted, notes))
    return nodes

def packaging(g, a, v):
    pom = os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")
    try:
        text = open(pom).read()
    except OSError:
        return "jar", ""
    m = re.search(r"<packaging>([^<]+)</packaging>", text)
    return (m.group(1) if m else "jar"), text

def main():
    # start from no pins every time, so the result depends only on tools/deps/pom.xml
    reset = save_pins(open(DEPS_POM).read(), {})
    open(DEPS_POM, "w").write(reset)
    for it in range(100):
        text = open(DEPS_POM).read()
        pins = load_pins(text)
        strict = strict_versions(text)
        rc, out = tree()
        changed = False
        m = re.search(r"Could not resolve version conflict among \[(.*?)\] ->", out)
        if m:
            best = {}
            for chain in re.split(r", (?=[\w.\-]+:[\w.\-]+:\w+:)", m.group(1)):
                g, a, t, v = chain.split(" -> ")[-1].strip().split(":")[:4]
                if (g, a) not in best or vkey(v) > vkey(best[(g, a)][1]):
                    best[(g, a)] = (t, clean(v))
            for (g, a), (t, v) in best.items():
                for tt in {t, "jar", "aar"}:
                    if pins.get((g, a, tt)) != v:
                        pins[(g, a, tt)] = v; changed = True
                print(f"  range conflict: pin {g}:{a} {v}")
        elif rc != 0:
            print(out[-4000:]); sys.exit(1)
        else:
            nodes = read_tree()
            seen = {}
            for g, a, t, c, v, sc, om, notes in nodes:
                vs = [clean(v)] + [clean(x) for x in re.findall(r"version managed from ([^;\s)]+)", notes)]
                for x in vs:
                    if (g, a) not in seen or vkey(x) > vkey(seen[(g, a)]):
                        seen[(g, a)] = x
            # Gradle also honours the <dependencyManagement> of AndroidX POMs (their "constraints":
            # siblings like lifecycle-runtime-ktx move in lockstep with lifecycle-runtime).
            for g, a, t, c, v, sc, om, notes in nodes:
                if om:
                    continue
                pomtext = packaging(g, a, clean(v))[1]
                dm = re.search(r"<dependencyManagement>(.*?)</dependencyManagement>", pomtext, re.S)
                for d in re.findall(r"<dependency>(.*?)</dependency>", dm.group(1), re.S) if dm else []:
                    if "<scope>import</scope>" in d:
                        continue
                    cg = re.search(r"<groupId>([^<]+)", d).group(1); ca = re.search(r"<artifactId>([^<]+)", d).group(1)
                    cv = re.search(r"<version>([^<]+)", d)
                    if cg.startswith("androidx.") and cv and (cg, ca) in seen and "$" not in cv.group(1):
                        if vkey(clean(cv.group(1))) > vkey(seen[(cg, ca)]):
                            seen[(cg, ca)] = clean(cv.group(1))
            # A KMP module "x" and its variants "x-android" / "x-jvm" are one module to Gradle
            # (x 1.2.0 next to x-android 2.0.1 would put two Trace classes on the class path):
            # give the whole family the highest version any member has.
            family = {}
            for (g, a) in seen:
                family.setdefault((g, re.sub(r"-(android|jvm)$", "", a)), []).append((g, a))
            for members in family.values():
                if len(members) > 1:
                    top = max((seen[m] for m in members), key=vkey)
                    for m in members:
                        seen[m] = top
            for g, a, t, c, v, sc, om, notes in nodes:
                if om or g.startswith("ke.co.primegramx"):
                    continue
                best = seen[(g, a)]
                if (g, a) in strict:
                    continue
                if vkey(best) > vkey(clean(v)):
                    for tt in {t, "jar", "aar"}:
                        pins[(g, a, tt)] = best
                    print(f"  upgrade: {g}:{a} {v} -> {best}"); changed = True
            if not changed:
                emit(nodes, pins)
                print(f"stable after {it} iterations, {len(pins)} pins")
                return
        open(DEPS_POM, "w").write(save_pins(text, pins))
    sys.exit("did not converge")

# Never listed: metadata-only jars that the Kotlin 2 stdlib replaces.
DROP = {("org.jetbrains.kotlin", "kotlin-stdlib-common")}

def emit(nodes, pins):
    chosen = {}  # (g,a,c) -> [type, version, scope]
    for g, a, t, c, v, sc, om, notes in nodes:
        if om or t == "pom" or (g, a) in DROP:
            continue
        v = clean(v)
        real = t
        if t in ("jar", "aar"):
            pk, pomtext = packaging(g, a, v)
            if pk == "aar" and re.search(r"<artifactId>" + re.escape(a) + r"-android</artifactId>", pomtext):
                continue  # KMP root: metadata jar / empty aar only; its -android AAR is listed on its own
            if pk == "aar":
                real = "aar"
        scope = "test" if sc == "test" else ("provided" if sc == "provided" else "compile")
        k = (g, a, c)
        if k in chosen:
            old = chosen[k]
            if vkey(v) > vkey(old[1]): old[1] = v
            if old[0] == "jar" and real == "aar": old[0] = "aar"
            if scope == "compile": old[2] = "compile"
        else:
            chosen[k] = [real, v, scope]
    lines = []
    for (g, a, c), (t, v, sc) in sorted(chosen.items(), key=lambda kv: (kv[1][2] == "test", kv[0])):
        cl = f"<classifier>{c}</classifier>" if c else ""
        ty = "" if t == "jar" else f"<type>{t}</type>"
        scp = "" if sc == "compile" else f"<scope>{sc}</scope>"
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{ty}{cl}{scp}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    text = open(MAIN_POM).read()
    text = re.sub(re.escape(FLAT_BEGIN) + r".*?" + re.escape(FLAT_END),
                  lambda m: FLAT_BEGIN + "\n" + "\n".join(lines) + "\n    " + FLAT_END, text, flags=re.S)
    open(MAIN_POM, "w").write(text)
    n_aar = sum(1 for v in chosen.values() if v[0] == "aar")
    print(f"wrote {len(lines)} dependencies ({n_aar} aar) into pom.xml")

if __name__ == "__main__":
    main()
