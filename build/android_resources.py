#!/usr/bin/env python3
"""Android build steps that Maven lacks, run in generate-sources:
unpacks each AAR (classes into target/classes), writes res/values/public.xml from the R$*.java id lists,
runs Debian's aapt over the app's and the AARs' resources (R classes, resource package) and writes
Robolectric's test_config.properties."""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
RES = os.path.join(ROOT, "src/main/res")
JAVA = os.path.join(ROOT, "src/main/java")


def unpack_aars():
    packages, res_dirs = [], []
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        out = os.path.join(T, "aar", os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
            for jar in filter(os.path.isfile, jars):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith("/") or (n.startswith("META-INF/") and not n.endswith(".kotlin_module")):
                            continue
                        z.extract(n, classes)
            fix_res(os.path.join(out, "res"))
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        rtxt = os.path.join(out, "R.txt")
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(out, "res")):
            res_dirs.append(os.path.join(out, "res"))
    return packages, res_dirs


def fix_res(res):
    """aapt v1 reads neither aapt2's <id name=.../> nor the API 31 attribute android:lStar."""
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        s = open(f, encoding="utf-8").read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
        t = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", t)
        if t != s:
            open(f, "w", encoding="utf-8").write(t)


def declared_resources():
    """(type, name) of every resource in src/main/res."""
    have = set()
    for d in os.listdir(RES):
        path = os.path.join(RES, d)
        kind = d.split("-")[0]
        for f in os.listdir(path):
            if kind == "values":
                if f == "public.xml":
                    continue
                s = open(os.path.join(path, f), encoding="utf-8").read()
                for tag, name, typ in re.findall(r'<(\w+(?:-\w+)?)\s+name="([^"]+)"(?:\s+type="(\w+)")?', s):
                    tag = {"string-array": "array", "integer-array": "array", "declare-styleable": "styleable",
                           "item": typ}.get(tag, tag)
                    have.add((tag, name))
            else:
                have.add((kind, f.split(".")[0]))
                if f.endswith(".xml"):
                    s = open(os.path.join(path, f), encoding="utf-8").read()
                    have.update(("id", n) for n in re.findall(r'@\+id/(\w+)', s))
    return have


def write_public_xml():
    """Each resource that src/main/res holds and an R$*.java file lists keeps that id; the qingmei list wins."""
    ids = {}
    for f in sorted(glob.glob(os.path.join(JAVA, "com/dalderix/*/R$*.java")), key=lambda p: "qingmei" in p):
        kind = os.path.basename(f)[2:-5]
        for name, value in re.findall(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', open(f, encoding="utf-8").read()):
            ids[(kind, name)] = int(value, 0)
    have = declared_resources()
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<!-- Written by build/android_resources.py: ids from the R$*.java files. -->", "<resources>"]
    # aapt v1 gives type 0x01 to attr, so the anim ids (0x7f01....) cannot be kept: anims get new ids.
    for kind, name in sorted(k for k in ids if k in have and k[0] != "styleable" and ids[k] >> 16 & 0xff != 1):
        if kind == "id":  # aapt v1 reads public.xml before the layouts' @+id
            lines.append(f'    <item type="id" name="{name}"/>')
        lines.append(f'    <public type="{kind}" name="{name}" id="0x{ids[(kind, name)]:08x}"/>')
    lines.append("</resources>\n")
    text = "\n".join(lines)
    path = os.path.join(RES, "values", "public.xml")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if not os.path.isfile(path) or open(path, encoding="utf-8").read() != text:
        open(path, "w", encoding="utf-8").write(text)


def aapt(packages, res_dirs):
    gen = os.path.join(T, "generated-sources", "r")
    out = os.path.join(T, "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(out, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-I", "/usr/share/android-framework-res/framework-res.apk", "-S", RES]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--custom-package", "com.dalderix.qingmei",
            "--extra-packages", ":".join(["com.dalderix.common"] + packages),
            "-J", gen, "--output-text-symbols", out, "-F", os.path.join(out, "resources.ap_")]
    subprocess.run(cmd, check=True)
    # Library code reads R.styleable.ColorStateListItem_android_lStar; aapt v1 dropped that attr.
    for f in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        s = open(f, encoding="utf-8").read()
        m = re.search(r"public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);", s)
        if m and "ColorStateListItem_android_lStar" not in s:
            s = s.replace(m.group(0), m.group(0) + f"\n        public static final int ColorStateListItem_android_lStar={m.group(1)};")
            open(f, "w", encoding="utf-8").write(s)


def robolectric_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n"
                f"android_resource_apk={T}/aapt/resources.ap_\n"
                "android_custom_package=com.dalderix.qingmei\n")


if __name__ == "__main__":
    pkgs, dirs = unpack_aars()
    write_public_xml()
    aapt(pkgs, dirs)
    robolectric_config()
