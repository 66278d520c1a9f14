#!/usr/bin/env python3
"""Build steps that Maven has no plugin for (run at generate-sources by pom.xml).

1. Copies src/main/java to <build>/src-app, leaving out the files listed in not-yet-compiling.txt.
2. Puts the classes of each AAR on the class path (<build>/classes; androidx.test ones in <build>/test-classes).
3. Links src/main/res and the AARs' res with Debian's aapt v1 into <build>/app.ap_, keeping every id of the
   committed R.java (values/public.xml made from it), and fails where aapt's table differs from R.java.
4. Writes each library's R class with the final ids, and Robolectric's test_config.properties.
5. Has the stand-in server's certificate and hosts file made (stubs/server/make-cert.sh).
Usage: prepare.py <project dir> <build dir> <maven local repository>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_ALL = "org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar"
TYPES = {"menu": "menu", "mipmap": "mipmap", "xml": "xml", "color": "color", "dimen": "dimen",
         "drawable": "drawable", "id": "id", "layout": "layout", "string": "string", "style": "style"}

project, build, m2 = sys.argv[1:4]
src = os.path.join(project, "src/main/java")


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        noise = re.compile(r"^ResourceType W .*beyond type entryCount", re.M)
        sys.exit("failed: %s\n%s%s" % (" ".join(cmd), r.stdout, noise.sub("", r.stderr)))
    return r.stdout


def fresh(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)
    return path


def copy_sources():
    left_out = set()
    with open(os.path.join(project, "build-support/not-yet-compiling.txt")) as f:
        for line in f:
            line = line.split("#")[0].strip()
            if line:
                left_out.add(line)
    if os.environ.get("ALL_SOURCES"):
        left_out = set()
    out = fresh(os.path.join(build, "src-app"))
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if rel not in left_out:
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))


def unpack_aars():
    """Returns [(package, res dir or None, R.txt or None)], dependents first as pom.xml lists them."""
    order = [l.split(":")[1] + "-" + l.split(":")[2] for l in open(os.path.join(project, "build-support/deps.txt"))
             if l.strip().endswith(":aar")]
    aars = sorted(glob.glob(os.path.join(build, "aars/*.aar")),
                  key=lambda p: order.index(os.path.basename(p)[:-4]) if os.path.basename(p)[:-4] in order else 999)
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = fresh(os.path.join(build, "aar", name))
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        classes = os.path.join(build, "test-classes" if name.startswith(("monitor-", "espresso-")) else "classes")
        os.makedirs(classes, exist_ok=True)
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs/*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith((".class", ".kotlin_module")) and not entry.startswith("META-INF/versions/"):
                            z.extract(entry, classes)
        package = re.search(r'package="([^"]+)"', open(os.path.join(dest, "AndroidManifest.xml")).read()).group(1)
        res = os.path.join(dest, "res")
        rtxt = os.path.join(dest, "R.txt")
        libs.append((package, res if os.path.isdir(res) and os.listdir(res) else None,
                     rtxt if os.path.exists(rtxt) and os.path.getsize(rtxt) else None))
    return libs


def fix_library_res(res):
    """Rewrites the syntax aapt v1 rejects in current libraries' res, keeping its meaning."""
    macros, used_ids = {}, set()
    files = glob.glob(os.path.join(res, "*/*.xml"))
    for path in files:
        text = open(path, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    for path in files:
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                     r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r"\1", new)
        new = re.sub(r'<attr format="[^"]+"\s+(name="android:[^"]+")', r"<attr \1", new)
        used_ids.update(re.findall(r'"@id/([\w.]+)"', new))
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
    forward = sorted(used_ids)
    if forward:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values/zz_forward_ids.xml"), "w") as f:
            f.write("<resources>\n%s</resources>\n" % "".join('  <item type="id" name="%s"/>\n' % i for i in forward))


def framework_shim(lib_res):
    """A link-only package 'android' with the API 31+ names that libraries use, at their SDK 35 ids."""
    wanted_colors = set()
    for res in lib_res:
        for path in glob.glob(os.path.join(res, "*/*.xml")):
            wanted_colors.update(re.findall(r"@android:color/(system_\w+)", open(path, encoding="utf-8").read()))
    jar = os.path.join(m2, ANDROID_ALL)
    ids = {}
    for cls in ("android.R$attr", "android.R$color"):
        for name, value in re.findall(r"public static final int (\w+) = (-?\d+);", run("javap", "-cp", jar, "-constants", cls)):
            ids[(cls[-5:].strip("$"), name)] = int(value)
    shim = fresh(os.path.join(build, "shim"))
    os.makedirs(os.path.join(shim, "res/values"))
    with open(os.path.join(shim, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    entries = ['  <attr name="lStar" format="float"/>\n'] + ['  <color name="%s">#000000</color>\n' % c for c in sorted(wanted_colors)]
    pins = ['  <public type="attr" name="lStar" id="0x%08x"/>\n' % ids[("attr", "lStar")]]
    pins += ['  <public type="color" name="%s" id="0x%08x"/>\n' % (c, ids[("color", c)]) for c in sorted(wanted_colors)]
    with open(os.path.join(shim, "res/values/values.xml"), "w") as f:
        f.write("<resources>\n%s%s</resources>\n" % ("".join(entries), "".join(pins)))
    out = os.path.join(shim, "shim.apk")
    run("aapt", "package", "-f", "-x", "-M", os.path.join(shim, "AndroidManifest.xml"), "-S", os.path.join(shim, "res"),
        "-I", FRAMEWORK, "-F", out)
    return out


def committed_r():
    text = open(os.path.join(src, "com/bellefen/app/R.java")).read()
    table, kind = {}, None
    for line in text.splitlines():
        m = re.search(r"static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.search(r"public static final int (\w+) = (-?\d+);", line)
        if m:
            table[(kind, m.group(1))] = int(m.group(2))
    return table


def read_rtxt(path):
    table = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if parts[0] == "int" and parts[1] != "styleable":
            table[(parts[1], parts[2])] = int(parts[3], 16)
    return table


def aapt_link(shim, lib_res, pins_dir, out_dir, apk):
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(project, "src/main/AndroidManifest.xml"), "-I", shim, "-I", FRAMEWORK,
           "-m", "-J", out_dir, "--output-text-symbols", out_dir, "-F", apk]
    for res in [pins_dir, os.path.join(project, "src/main/res")] + lib_res:
        if os.path.isdir(res):
            cmd += ["-S", res]
    assets = os.path.join(project, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    run(*cmd)
    return read_rtxt(os.path.join(out_dir, "R.txt"))


def link(libs):
    lib_res = [res for _, res, _ in libs if res]
    for res in lib_res:
        fix_library_res(res)
    shim = framework_shim(lib_res)
    wanted = committed_r()
    pins_dir = fresh(os.path.join(build, "res-pins"))
    os.makedirs(os.path.join(pins_dir, "values"))
    out_dir = fresh(os.path.join(build, "aapt"))
    apk = os.path.join(build, "app.ap_")
    # First pass: which of R.java's resources exist; second pass: pin those at R.java's ids.
    present = aapt_link(shim, lib_res, pins_dir, out_dir, apk)
    names = {}
    for path in glob.glob(os.path.join(project, "src/main/res/values*/*.xml")) + \
            [p for res in lib_res for p in glob.glob(os.path.join(res, "values*/*.xml"))]:
        for name in re.findall(r'<style\s+name="([^"]+)"', open(path, encoding="utf-8").read()):
            names[("style", name.replace(".", "_"))] = name
    with open(os.path.join(pins_dir, "values/public.xml"), "w") as f:
        f.write("<resources>\n")
        for (kind, field), value in sorted(wanted.items(), key=lambda kv: kv[1]):
            if (kind, field) in present:
                f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, names.get((kind, field), field), value))
                if kind == "id":  # an id that only a library's layout declares is not seen by public.xml
                    f.write('  <item type="id" name="%s"/>\n' % field)
        f.write("</resources>\n")
    linked = aapt_link(shim, lib_res, pins_dir, out_dir, apk)
    wrong = ["%s.%s: R.java 0x%08x, aapt 0x%08x" % (k[0], k[1], v, linked[k])
             for k, v in sorted(wanted.items()) if k in linked and linked[k] != v]
    missing = ["%s.%s" % k for k in sorted(wanted) if k not in linked]
    if wrong:
        sys.exit("aapt's resource table differs from R.java:\n  " + "\n  ".join(wrong))
    with open(os.path.join(build, "missing-resources.txt"), "w") as f:
        f.write("".join(m + "\n" for m in missing))
    if missing:
        print("prepare.py: %d resources of R.java not in res yet (see %s/missing-resources.txt)" % (len(missing), build))
    return os.path.join(out_dir, "R.txt")


def library_r_classes(libs, app_rtxt):
    final = {}
    for line in open(app_rtxt):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        final[(rtype, name)] = (kind, value)
    out = fresh(os.path.join(build, "gen-r"))
    done = set()
    for package, _, rtxt in libs:
        if not rtxt or package in done or package == "com.bellefen.app":
            continue
        done.add(package)
        classes = {}
        for line in open(rtxt):
            kind, rtype, name, _ = line.rstrip("\n").split(" ", 3)
            if (rtype, name) in final:
                classes.setdefault(rtype, []).append((kind, name, final[(rtype, name)][1]))
        path = os.path.join(out, package.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for rtype, fields in sorted(classes.items()):
                f.write("  public static final class %s {\n" % rtype)
                for kind, name, value in fields:
                    if kind == "int[]":
                        f.write("    public static final int[] %s = %s;\n" % (name, value))
                    else:
                        f.write("    public static final int %s = %s;\n" % (name, value))
                f.write("  }\n")
            f.write("}\n")


def robolectric_config():
    path = os.path.join(build, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(project, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(build, "app.ap_"))
        f.write("android_custom_package=com.bellefen.app\n")


def standin_certificate():
    run("sh", os.path.join(project, "stubs/server/make-cert.sh"), os.path.join(build, "standin"), src,
        os.path.join(project, "stubs/start-data"), os.path.join(project, "src/test/resources"))


copy_sources()
standin_certificate()
libraries = unpack_aars()
if not os.environ.get("SKIP_RES"):
    library_r_classes(libraries, link(libraries))
    robolectric_config()
