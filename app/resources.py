#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt v1, together with those of every AAR.

Usage: resources.py <repo root> <app target dir> <libs target dir>

1. Copies each AAR's res/ under target/aar-res, rewritten into the form aapt v1 reads
   (see shared/BUILD-NOTES.md): <id name> as <item type="id">, <macro>s inlined, no format on
   redefined android: attrs, a duplicate attr of a styleable dropped, percent dimens as
   fractions, forward @id/ references as @+id/.
2. Pins every resource name that res/ (the app's or a library's) defines to the id that the
   code's id tables hold (AppResources, R_2, the *ResourceIds and *Resources classes, the shipped
   R classes), in a generated values/public.xml, so that R and those tables agree.
3. Runs aapt once: R.java for the app's package and each library package, and resources.ap_
   (with src/main/assets).
"""
import os, re, shutil, struct, subprocess, sys, glob, zipfile

ROOT, TARGET, LIBS = sys.argv[1:4]
APP_RES = os.path.join(ROOT, "src/main/res")
ASSETS = os.path.join(ROOT, "src/main/assets")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
JAVA = os.path.join(ROOT, "src/main/java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
EXTRAS = os.path.join(ROOT, "app/android-extras")
# aapt v1 only builds a table whose type 1 is attr; the code's tables number attr 4 and anim 1.
# aapt gets the two swapped, and swap_types() swaps them back in what it wrote.
SWAP = {1: 4, 4: 1}
TYPE_BYTES = {"anim": 1, "array": 3, "attr": 4, "color": 6, "dimen": 7, "drawable": 8, "id": 9,
              "layout": 12, "mipmap": 15, "navigation": 16, "plurals": 17, "raw": 18, "string": 19,
              "style": 20, "xml": 22}


def rewrite_values(text):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>[^<]*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", r'<attr name="\1"', text)
    text = re.sub(r"(<attr name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>",
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r"<attr name=\"([^\"]+)\"", line)
            if a and "/>" in line:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe, text, flags=re.S)


def copy_aar_res(name, src, dst, macros):
    for d, _, files in os.walk(src):
        rel = os.path.relpath(d, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            path = os.path.join(d, f)
            out = os.path.join(dst, rel, f)
            if not f.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            if os.path.basename(d).startswith("values"):
                text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            for m, v in macros.items():
                text = text.replace("@macro/" + m + '"', v + '"').replace(">@macro/" + m + "<", ">" + v + "<")
            open(out, "w", encoding="utf-8").write(text)


def id_tables():
    """type -> name -> value, from every id table in the sources."""
    tables = {}
    for path in glob.glob(JAVA + "/**/*.java", recursive=True):
        base = os.path.basename(path)
        if not (base.endswith("Resources.java") or base.endswith("ResourceIds.java")
                or base in ("R.java", "R_2.java") or base.startswith("R$")):
            continue
        text = open(path, encoding="utf-8").read()
        if base.startswith("R$"):
            sections = [(base[2:-5], text)]
        else:
            # each nested class's fields run to the next nested class
            parts = re.split(r"static (?:final )?class (\w+) \{", text)
            sections = list(zip(parts[1::2], parts[2::2]))
        for kind, body in sections:
            if kind == "styleable":
                continue
            for name, value in re.findall(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", body):
                v = int(value, 0)
                if v >> 24 != 0x7f:
                    continue
                tables.setdefault(kind, {})[name] = v
    return tables


def defined_names(res_dirs):
    """type -> R field name -> resource name, of what these res folders define."""
    names = {}
    for res in res_dirs:
        for d in os.listdir(res):
            kind = d.split("-")[0]
            for f in os.listdir(os.path.join(res, d)):
                path = os.path.join(res, d, f)
                if kind == "values":
                    text = open(path, encoding="utf-8").read()
                    for tag, attrs in re.findall(r"<([a-z\-]+)((?:\s+[a-zA-Z:]+=\"[^\"]*\")*)\s*/?>", text):
                        n = re.search(r"\bname=\"([^\"]+)\"", attrs)
                        if not n:
                            continue
                        t = re.search(r"\btype=\"([^\"]+)\"", attrs)
                        kind2 = t.group(1) if tag == "item" and t else {
                            "string-array": "array", "integer-array": "array", "declare-styleable": None,
                            "item": None, "enum": None, "flag": None, "public": None,
                            "eat-comment": None, "skip": None}.get(tag, tag)
                        if kind2 and not n.group(1).startswith("android:"):
                            names.setdefault(kind2, {})[n.group(1).replace(".", "_")] = n.group(1)
                else:
                    names.setdefault(kind, {})[f.split(".")[0]] = f.split(".")[0]
                    if f.endswith(".xml"):
                        text = open(path, encoding="utf-8", errors="replace").read()
                        for i in re.findall(r"@\+id/([\w.]+)", text):
                            names.setdefault("id", {})[i] = i
    return names


def own_r_packages():
    """Packages of the project's own code whose R class the code names and no file ships."""
    found = set()
    for path in glob.glob(JAVA + "/**/*.*", recursive=True):
        text = open(path, encoding="utf-8").read()
        pkg = re.search(r"^package ([\w.]+)", text, re.M)
        for imp in re.findall(r"^import ([\w.]+)\.R;?$", text, re.M):
            found.add(imp)
        if pkg and not re.search(r"^import [\w.]+\.R;?$", text, re.M) and re.search(
                r"(?<![\w.])R\.(id|layout|string|drawable|color|dimen|style|attr|anim|styleable|raw|xml|array|mipmap|navigation|plurals|font|bool|integer)\.", text):
            found.add(pkg.group(1))
    manifest = re.search(r"package=\"([^\"]+)\"", open(MANIFEST).read()).group(1)
    return sorted(p for p in found if p != manifest and not p.startswith(("android", "com.google.android.material"))
                  and not os.path.exists(os.path.join(JAVA, p.replace(".", "/"), "R.java")))


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in SWAP:
        return v & 0xff00ffff | SWAP[(v >> 16) & 0xff] << 16
    return v


def swap_value(buf, off):
    """A Res_value at off: references and attributes name ids."""
    if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into("<I", buf, off + 4, swap_id(struct.unpack_from("<I", buf, off + 4)[0]))


def swap_arsc(buf):
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:  # package
            type_strings = pos + struct.unpack_from("<I", buf, pos + 268)[0]
            offsets = type_strings + struct.unpack_from("<H", buf, type_strings + 2)[0]
            names = {}
            for t in SWAP:
                names[t] = struct.unpack_from("<I", buf, offsets + 4 * (t - 1))[0]
            for t, u in SWAP.items():
                struct.pack_into("<I", buf, offsets + 4 * (u - 1), names[t])
            sub = pos + hsize
            while sub < pos + size:
                stype, shsize, ssize = struct.unpack_from("<HHI", buf, sub)
                if stype in (0x0201, 0x0202) and buf[sub + 8] in SWAP:
                    buf[sub + 8] = SWAP[buf[sub + 8]]
                if stype == 0x0201:
                    count, start = struct.unpack_from("<II", buf, sub + 12)
                    for i in range(count):
                        off = struct.unpack_from("<I", buf, sub + shsize + 4 * i)[0]
                        if off == 0xffffffff:
                            continue
                        e = sub + start + off
                        esize, flags = struct.unpack_from("<HH", buf, e)
                        if flags & 1:
                            struct.pack_into("<I", buf, e + 8, swap_id(struct.unpack_from("<I", buf, e + 8)[0]))
                            n = struct.unpack_from("<I", buf, e + 12)[0]
                            for k in range(n):
                                m = e + esize + 12 * k
                                struct.pack_into("<I", buf, m, swap_id(struct.unpack_from("<I", buf, m)[0]))
                                swap_value(buf, m + 4)
                        else:
                            swap_value(buf, e + esize)
                sub += ssize
        pos += size


def swap_xml(buf):
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:
            for i in range(pos + hsize, pos + size, 4):
                struct.pack_into("<I", buf, i, swap_id(struct.unpack_from("<I", buf, i)[0]))
        elif ctype == 0x0102:
            ext = pos + hsize
            start, asize, count = struct.unpack_from("<HHH", buf, ext + 8)
            for k in range(count):
                swap_value(buf, ext + start + asize * k + 12)
        pos += size


def swap_types(apk, rdir):
    tmp = apk + ".tmp"
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == "resources.arsc":
                swap_arsc(data)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                swap_xml(data)
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)
    for path in glob.glob(rdir + "/**/R.java", recursive=True):
        text = open(path, encoding="utf-8").read()
        text = re.sub(r"0x7f0([14])", lambda m: "0x7f0" + str(SWAP[int(m.group(1))]), text)
        open(path, "w", encoding="utf-8").write(text)


def main():
    aar_root = os.path.join(LIBS, "aar")
    out_res = os.path.join(TARGET, "aar-res")
    shutil.rmtree(out_res, ignore_errors=True)
    res_dirs, packages = [], []
    macros = {}
    for name in sorted(os.listdir(aar_root)):
        for vals in glob.glob(os.path.join(aar_root, name, "res/values*/*.xml")):
            for m, v in re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", open(vals, encoding="utf-8").read()):
                macros[m] = v
    for name in sorted(os.listdir(aar_root)):
        src = os.path.join(aar_root, name, "res")
        rtxt = os.path.join(aar_root, name, "R.txt")
        if os.path.isdir(src):
            dst = os.path.join(out_res, name)
            copy_aar_res(name, src, dst, macros)
            res_dirs.append(dst)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            pkg = re.search(r"package=\"([^\"]+)\"", open(os.path.join(aar_root, name, "AndroidManifest.xml")).read())
            if pkg and pkg.group(1) not in packages:
                packages.append(pkg.group(1))
    packages += [p for p in own_r_packages() if p not in packages]
    app_dirs = [APP_RES] if os.path.isdir(APP_RES) else []
    defined = defined_names(app_dirs + res_dirs)

    gen = os.path.join(TARGET, "generated-res")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen + "/values")
    pins, ids = [], []
    tables = id_tables()
    for kind, byte in TYPE_BYTES.items():
        table = tables.get(kind, {})
        pinned = {n: v for n, v in table.items() if (v >> 16) & 0xff == byte and n in defined.get(kind, ())}
        free = sorted(set(defined.get(kind, {})) - set(table))
        if not pinned and free:
            # every type the code's tables number keeps its type byte: aapt takes it from a pin
            pinned[free[0]] = 0x7f000000 | byte << 16 | (max([v & 0xffff for v in table.values()] + [-1]) + 1)
        for name, value in sorted(pinned.items()):
            value, name = swap_id(value), defined[kind][name]
            pins.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
            if kind == "id":
                ids.append('  <item type="id" name="%s"/>' % name)
    open(gen + "/values/public.xml", "w").write("<resources>\n" + "\n".join(pins) + "\n</resources>\n")
    open(gen + "/values/pinned_ids.xml", "w").write("<resources>\n" + "\n".join(ids) + "\n</resources>\n")

    extras = os.path.join(TARGET, "android-extras.apk")
    if not os.path.exists(extras):
        subprocess.run(["aapt", "package", "-f", "-x", "-M", EXTRAS + "/AndroidManifest.xml",
                        "-S", EXTRAS + "/res", "-F", extras], check=True)
    rdir = os.path.join(TARGET, "src")
    os.makedirs(rdir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-I", extras, "-A", ASSETS, "-S", gen]
    for d in app_dirs + res_dirs:
        cmd += ["-S", d]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    cmd += ["-J", rdir, "-F", os.path.join(TARGET, "resources.ap_")]
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    errors = [l for l in r.stdout.splitlines() if "entry count inconsistent" not in l and "warning" not in l.lower()]
    if r.returncode != 0:
        print("\n".join(errors[-200:]))
        sys.exit(r.returncode)
    swap_types(os.path.join(TARGET, "resources.ap_"), rdir)
    print("aapt: %d resource dirs, %d pinned ids, %d library packages" % (len(res_dirs) + len(app_dirs), len(pins), len(packages)))


main()
