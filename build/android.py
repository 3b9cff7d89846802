#!/usr/bin/env python3
"""The Android part of the build, run by Maven before the compilers (exec-maven-plugin).

1. Lays out target/included-sources: every file of src/main/java but those on build/excluded.txt, and the
   stand-ins of stubs/ (laid out by package like src/main/java).
2. Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes.jar and libs/*.jar
   go into target/classes (each META-INF/*.kotlin_module kept under its own name), their res/ into
   target/aar-res, cleaned of what Debian's aapt (framework API 29) cannot read.
3. Runs aapt once over src/main/res and the AARs' res: com.veltero.wallet.app.R and every library's R
   (--extra-packages) into target/included-sources, and target/resources.ap_ for Robolectric.
4. Writes Robolectric's test_config.properties, which points at that resource apk, and unpacks the AARs
   that Robolectric itself runs on (target/aar-test) into target/test-classes.
"""
import os, re, shutil, subprocess, sys, zipfile

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(TOP, "src", "main", "java")
STUBS = os.path.join(TOP, "stubs")
SERVER = os.path.join(STUBS, "server")  # the stand-in server: a test source root (pom.xml), not the app's
TARGET = os.path.join(TOP, "target")
INCLUDED = os.path.join(TARGET, "included-sources")
CLASSES = os.path.join(TARGET, "classes")
AARS = os.path.join(TARGET, "aar")
TEST_AARS = os.path.join(TARGET, "aar-test")
TEST_CLASSES = os.path.join(TARGET, "test-classes")
AAR_RES = os.path.join(TARGET, "aar-res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(TOP, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(TOP, "src", "main", "res")
APP_ASSETS = os.path.join(TOP, "src", "main", "assets")
APK = os.path.join(TARGET, "resources.ap_")
AAR_CLASSES = os.path.join(TARGET, "aar-classes.txt")
UNPACKED = []


def excluded():
    names = set()
    with open(os.path.join(TOP, "build", "excluded.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                names.add(line)
    return names


def lay_out_sources():
    skip = excluded()
    if os.path.isdir(INCLUDED):
        shutil.rmtree(INCLUDED)
    for root, _, files in list(os.walk(SRC)) + list(os.walk(STUBS)):
        if root == SERVER or root.startswith(SERVER + os.sep):
            continue
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, STUBS if path.startswith(STUBS + os.sep) else SRC)
            if rel in skip or not name.endswith((".kt", ".java")):
                continue
            dest = os.path.join(INCLUDED, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", out))


VERSIONED = re.compile(r"-v(\d+)(?:$|-)")
ANDROID_ATTR = re.compile(r'android:(\w+)')


def clean_values(text, known):
    """What aapt v1 against API 29 trips on: framework attributes newer than 29, <id> tags."""
    def item(m):
        return m.group(0) if m.group(1) in known else ""
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)', item, text, flags=re.S)
    def attr(m):
        if m.group(2) not in known:
            return ""
        return re.sub(r'\s+format="[^"]*"', "", m.group(0))
    text = re.sub(r'<attr\s([^>]*?)name="android:(\w+)"[^>]*?/>', attr, text)
    text = re.sub(r'<dimen\s+name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return re.sub(r'<id\s+name="', '<item type="id" name="', text).replace("</id>", "</item>")


def clean_xml(text, known):
    """Unknown framework attributes dropped; @id/ made @+id/, since aapt v1 reads no forward references."""
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else "", text)


def unpack_aars():
    stamp = os.path.join(TARGET, "aar-unpacked.stamp")
    aars = sorted(f for f in os.listdir(AARS) if f.endswith(".aar")) if os.path.isdir(AARS) else []
    packages = []
    # The stamp lists the AARs unpacked; another list unpacks again.
    unpacked = os.path.exists(stamp) and open(stamp).read() == "\n".join(aars) and os.path.exists(AAR_CLASSES)
    known = framework_attrs() if not unpacked else None
    os.makedirs(CLASSES, exist_ok=True)
    for aar in aars:
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8", "replace")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            has_res = any(n.startswith("res/") and not n.endswith("/") for n in z.namelist()) or "R.txt" in z.namelist()
            if has_res and package not in packages:
                packages.append(package)
            if known is None:
                continue
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    unpack_jar(z.read(entry), name + "-" + os.path.basename(entry)[:-4])
                elif entry.startswith("res/") and not entry.endswith("/"):
                    folder = entry.split("/")[1]
                    v = VERSIONED.search(folder)
                    if v and int(v.group(1)) > 29:
                        continue
                    data = z.read(entry)
                    if entry.endswith(".xml"):
                        text = data.decode("utf-8")
                        text = clean_values(text, known) if folder.startswith("values") else clean_xml(text, known)
                        data = text.encode("utf-8")
                    dest = os.path.join(AAR_RES, name, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, "wb") as f:
                        f.write(data)
    if known is not None:
        with open(AAR_CLASSES, "w") as f:
            f.write("\n".join(UNPACKED))
        expand_macros()
        dedupe_styleables()
        with open(stamp, "w") as f:
            f.write("\n".join(aars))
    return aars, packages


def unpack_test_aars():
    for aar in sorted(os.listdir(TEST_AARS)) if os.path.isdir(TEST_AARS) else []:
        with zipfile.ZipFile(os.path.join(TEST_AARS, aar)) as z:
            unpack_jar(z.read("classes.jar"), aar[:-4], TEST_CLASSES)


def unpack_jar(data, name, into=CLASSES):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                continue
            dest_name = entry
            if entry.endswith(".kotlin_module"):
                dest_name = "META-INF/" + name + "-" + os.path.basename(entry)
            dest = os.path.join(into, dest_name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(jar.read(entry))
            if into == CLASSES:
                UNPACKED.append(dest_name)


def drop_stale_classes():
    """Deletes the app's classes of an earlier build: a file taken out of the build must not stay
    compiled, or what depends on it would still compile. Only the AARs' classes stay."""
    keep = set(open(AAR_CLASSES).read().split("\n"))
    for root, _, files in os.walk(CLASSES):
        for name in files:
            path = os.path.join(root, name)
            if name.endswith(".class") and os.path.relpath(path, CLASSES) not in keep:
                os.remove(path)


def xml_files(folder):
    for root, _, files in os.walk(folder):
        for name in files:
            if name.endswith(".xml"):
                yield os.path.join(root, name)


def expand_macros():
    """aapt v1 knows no <macro>: each @macro/name is replaced by the macro's value, and the macros dropped."""
    macros = {}
    pattern = re.compile(r'<macro\s+name="(\w+)"\s*>(.*?)</macro>', re.S)
    for path in xml_files(AAR_RES):
        macros.update(pattern.findall(open(path, encoding="utf-8").read()))
    def value(m):
        v = macros.get(m.group(1), m.group(0)).strip()
        return re.sub(r"@macro/(\w+)", value, v) if v != m.group(0) else v
    for path in xml_files(AAR_RES):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r"@macro/(\w+)", value, pattern.sub("", text))
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def dedupe_styleables():
    """aapt v1 refuses an attribute declared twice in one declare-styleable (constraintlayout does that)."""
    for root, _, files in os.walk(AAR_RES):
        for name in files:
            if not name.endswith(".xml") or "values" not in root:
                continue
            path = os.path.join(root, name)
            text = open(path, encoding="utf-8").read()
            def one(m):
                seen = set()
                def attr(a):
                    key = a.group(1)
                    if key in seen:
                        return ""
                    seen.add(key)
                    return a.group(0)
                body = re.sub(r'<attr\s+name="([\w:]+)"[^>]*?(?:/>|>.*?</attr>)', attr, m.group(2), flags=re.S)
                return m.group(1) + body + m.group(3)
            new = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', one, text, flags=re.S)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def run_aapt(aars, packages):
    app_package = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-J", INCLUDED, "-F", APK]
    if os.path.isdir(APP_RES):
        cmd += ["-S", APP_RES]
    for aar in aars:
        res = os.path.join(AAR_RES, aar[:-4], "res")
        if os.path.isdir(res):
            cmd += ["-S", res]
    if os.path.isdir(APP_ASSETS):
        cmd += ["-A", APP_ASSETS]
    extra = [p for p in packages if p != app_package]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr[-20000:])
        sys.exit("aapt failed")
    return app_package


# Framework attributes newer than the API 29 framework that aapt links against, with their ids in
# Android 15 (android.R.attr), which Robolectric runs: the libraries' classes read them by index.
NEWER_FRAMEWORK_ATTRS = {"lStar": 0x01010647}


def newer_attrs_in_styleables():
    pairs = set()
    for aar in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            for entry in z.namelist():
                if entry.startswith("res/values") and entry.endswith(".xml"):
                    text = z.read(entry).decode("utf-8", "replace")
                    for m in re.finditer(r'<declare-styleable name="(\w+)"[^>]*>(.*?)</declare-styleable>', text, re.S):
                        for attr in re.findall(r'<attr[^>]*name="android:(\w+)"', m.group(2)):
                            if attr in NEWER_FRAMEWORK_ATTRS:
                                pairs.add((m.group(1), attr))
    return pairs


def add_newer_attrs():
    """Puts back into every R the framework attributes that clean_values took out of the styleables."""
    pairs = newer_attrs_in_styleables()
    for root, _, files in os.walk(INCLUDED):
        if "R.java" not in files:
            continue
        path = os.path.join(root, "R.java")
        text = open(path).read()
        for styleable, attr in pairs:
            m = re.search(r"int\[\] %s = \{([^}]*)\}" % styleable, text)
            if not m or "int %s_android_%s " % (styleable, attr) in text:
                continue
            ids = [int(x, 16) for x in re.findall(r"0x[0-9a-f]+", m.group(1))]
            new_id = NEWER_FRAMEWORK_ATTRS[attr]
            at = sum(1 for i in ids if i < new_id)
            ids.insert(at, new_id)
            text = text[:m.start(1)] + ", ".join("0x%08x" % i for i in ids) + text[m.end(1):]
            def shift(f):
                index = int(f.group(2))
                return "%s = %d;" % (f.group(1), index + 1 if index >= at else index)
            text = re.sub(r"(int %s_\w+) = (\d+);" % styleable, shift, text)
            text = text.replace("public static final int %s_" % styleable,
                                "public static final int %s_android_%s = %d;\n        public static final int %s_" % (styleable, attr, at, styleable), 1)
        open(path, "w").write(text)


def robolectric_config(app_package):
    folder = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_merged_assets=%s\n" % APP_ASSETS)
        f.write("android_resource_apk=%s\n" % APK)
        f.write("android_custom_package=%s\n" % app_package)


def main():
    lay_out_sources()
    aars, packages = unpack_aars()
    drop_stale_classes()
    unpack_test_aars()
    app_package = run_aapt(aars, packages)
    add_newer_attrs()
    robolectric_config(app_package)


if __name__ == "__main__":
    main()
