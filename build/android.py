#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unzips each resolved AAR (target/aars.txt, target/test-aars.txt, written by maven-dependency-plugin):
   its classes.jar and libs/*.jar go into target/classes (test-only AARs into target/test-classes).
2. Runs Debian's aapt over src/main/res and every AAR's res (rewritten on a copy for the old aapt),
   packs target/app.ap_ for Robolectric and writes R for the app package, for each library package
   (from the AAR's R.txt, with the app's final ids) and for every other package name under which the
   code reads the app's table (ALIASES).
3. Writes the source set, target/generated-sources/app: src/main/java and every stubs/<library>/ less
   the files named in build/excluded.txt (files that do not compile yet; the README says why).
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(BASE, 'target')
APP_PACKAGE = 'com.dalritro.pipi.wallpaper'
# package names under which the code reads the app's own resource table
ALIASES = ['com.mmdt.wallpaper', 'com.dalritro.pipi.wallpaper.utils', 'com.telmeno.core',
           'com.telmeno.core.baiducore', 'com.telmeno.core.base', 'com.telmeno.core.csjcore',
           'com.telmeno.core.kuaishoucore', 'com.telmeno.core.vivocore', 'com.telmeno.core.statistics',
           'com.xmiles.tool', 'com.xmiles.tool.statistics', 'com.kwad.sdk', 'dev.utils']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SKIP = re.compile(r'(^|/)module-info\.class$|^META-INF/versions/|^META-INF/MANIFEST\.MF$')


def read_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith('.aar')]


def unzip_jar(data, out):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if entry.is_dir() or SKIP.search(entry.filename):
                continue
            dest = os.path.join(out, entry.filename)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(jar.read(entry))


def unpack(aar, out_classes):
    """Unzips the AAR into target/aars/<name> once; copies its classes into out_classes."""
    name = os.path.basename(aar)[:-4]
    folder = os.path.join(TARGET, 'aars', name)
    if not os.path.isdir(folder):
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
    libs = os.path.join(folder, 'libs')
    jars = ['classes.jar'] + (['libs/' + j for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
                              if os.path.isdir(libs) else [])
    for jar in jars:
        path = os.path.join(folder, jar)
        if os.path.exists(path):
            unzip_jar(open(path, 'rb').read(), out_classes)
    return folder


def drop_repeated_attrs(match):
    """aapt takes an attribute once in a styleable; aapt2 lets a library name it twice."""
    seen = set()

    def once(attr):
        name = attr.group(1)
        if name in seen:
            return ''
        seen.add(name)
        return attr.group(0)
    return re.sub(r'<attr\s+name="([^"]+)"\s*/>', once, match.group(0))


def rewrite_res(src, dest):
    """Copies an AAR's res for the old aapt, which rejects some forms that aapt2 takes."""
    if os.path.isdir(dest):
        return dest
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        values = os.path.basename(root).startswith('values')
        os.makedirs(os.path.join(dest, rel), exist_ok=True)
        for f in files:
            data = open(os.path.join(root, f), 'rb').read()
            if f.endswith('.xml'):
                text = data.decode('utf-8')
                if values:
                    text = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
                    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', drop_repeated_attrs, text, flags=re.S)
                    macros = dict(re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', text))
                    text = re.sub(r'\s*<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', text)
                    for k, v in macros.items():
                        text = text.replace('@macro/' + k, v.strip())
                    text = re.sub(r'<dimen\s+name="([^"]+)">([\d.]+%)</dimen>',
                                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode('utf-8')
            with open(os.path.join(dest, rel, f), 'wb') as out:
                out.write(data)
    return dest


def parse_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    symbols = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols.append(tuple(parts))
    return symbols


def write_r(package, symbols, out_root):
    by_type = {}
    for kind, rtype, name, value in symbols:
        by_type.setdefault(rtype, []).append((kind, name, value))
    lines = ['/* Generated by build/android.py from aapt\'s symbol table. */',
             'package %s;' % package, '', 'public final class R {']
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for kind, name, value in by_type[rtype]:
            lines.append('    public static final %s %s = %s;' % (kind, name, value.strip()))
        lines.append('  }')
    lines.append('}')
    folder = os.path.join(out_root, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def resources(aar_folders, out_root):
    res_dirs = [os.path.join(BASE, 'src/main/res')]
    for folder in aar_folders:
        if os.path.isdir(os.path.join(folder, 'res')):
            res_dirs.append(rewrite_res(os.path.join(folder, 'res'), os.path.join(folder, 'res-aapt')))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', os.path.join(TARGET, 'aapt'), '--output-text-symbols', TARGET,
           '-F', os.path.join(TARGET, 'app.ap_')]
    assets = os.path.join(BASE, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in res_dirs:
        cmd += ['-S', d]
    os.makedirs(os.path.join(TARGET, 'aapt'), exist_ok=True)
    subprocess.run(cmd, check=True)
    table = parse_symbols(os.path.join(TARGET, 'R.txt'))
    ids = {(t, n): (k, v) for k, t, n, v in table}
    for package in [APP_PACKAGE] + ALIASES:
        write_r(package, table, out_root)
    done = set([APP_PACKAGE] + ALIASES)
    for folder in aar_folders:
        manifest, rtxt = os.path.join(folder, 'AndroidManifest.xml'), os.path.join(folder, 'R.txt')
        package = package_of(manifest) if os.path.exists(manifest) else None
        if not package or package in done or not os.path.exists(rtxt):
            continue
        done.add(package)
        symbols = [(ids[(t, n)][0], t, n, ids[(t, n)][1]) for _, t, n, _ in parse_symbols(rtxt) if (t, n) in ids]
        write_r(package, symbols, out_root)


def excluded():
    path = os.path.join(BASE, 'build/excluded.txt')
    out = []
    for line in open(path) if os.path.exists(path) else []:
        line = line.split('#', 1)[0].strip()
        if line:
            out.append(line.rstrip('/'))
    return out


def sources(out_root):
    skip = excluded()
    roots = [os.path.join(BASE, 'src/main/java')]
    stubs = os.path.join(BASE, 'stubs')
    if os.path.isdir(stubs):
        roots += [os.path.join(stubs, d) for d in sorted(os.listdir(stubs))
                  if d != 'server' and os.path.isdir(os.path.join(stubs, d))]
    for root in roots:
        for folder, _, files in os.walk(root):
            for f in files:
                rel = os.path.relpath(os.path.join(folder, f), root)
                if not f.endswith(('.java', '.kt')) or any(rel == s or rel.startswith(s + '/') for s in skip):
                    continue
                dest = os.path.join(out_root, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(os.path.join(folder, f), dest)


def main():
    out_root = os.path.join(TARGET, 'generated-sources', 'app')
    shutil.rmtree(out_root, ignore_errors=True)
    classes, test_classes = os.path.join(TARGET, 'classes'), os.path.join(TARGET, 'test-classes')
    runtime = read_list('aars.txt')
    test_only = [a for a in read_list('test-aars.txt') if a not in runtime]
    folders = [unpack(a, classes) for a in runtime]
    for a in test_only:
        unpack(a, test_classes)
    resources(folders, out_root)
    sources(out_root)
    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(BASE, 'src/main/AndroidManifest.xml'), os.path.join(TARGET, 'app.ap_'), APP_PACKAGE))


if __name__ == '__main__':
    main()
