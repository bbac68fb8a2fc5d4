#!/usr/bin/env python3
"""Turns the AARs that Maven copied into target/aar into what the Maven build compiles and tests with:

- target/libs/aar-classes.jar: every AAR's classes.jar (and libs/*.jar), plus the R classes of the app and of
  every library package, compiled;
- target/libs/resources.ap_: the app's and the libraries' resources linked by Debian's aapt (version 1, API 29
  framework), with the libraries' assets (e.g. libphonenumber's metadata) merged into one folder, which Robolectric loads (src/test/resources/com/android/tools/test_config.properties).

aapt 1 rejects some constructs of newer library resources; the build's own copy of them is rewritten first.
"""
import fcntl, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
AAR, X, RES, GEN, LIBS, ASSETS = (os.path.join(T, d) for d in ('aar', 'aar-x', 'aar-res', 'gen', 'libs', 'aar-assets'))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def rewrite_values(text):
    text = re.sub(r'<macro\b[^>]*?(/>|>.*?</macro>)', '', text, flags=re.S)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    # an android: attribute is only referred to, never redeclared with a format
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    # attributes the API 29 framework does not have
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    return text


def api_level(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0


def copy_res(src, dst):
    for folder in os.listdir(src):
        if api_level(folder) > 29:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            if name.endswith('.xml'):
                text = open(path, encoding='utf-8').read()
                if folder.startswith('values'):
                    text = rewrite_values(text)
                else:
                    text = re.sub(r'"@id/', '"@+id/', text)
                    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                open(os.path.join(dst, folder, name), 'w', encoding='utf-8').write(text)
            else:
                shutil.copy(path, os.path.join(dst, folder, name))


def main():
    os.makedirs(T, exist_ok=True)
    lock = open(os.path.join(T, 'prepare.lock'), 'w')
    fcntl.flock(lock, fcntl.LOCK_EX)  # one run at a time
    for d in (X, RES, GEN, ASSETS):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    packages, res_dirs, jars = [], [], []
    for aar in sorted(glob.glob(os.path.join(AAR, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(X, name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars += [os.path.join(out, 'classes.jar')] + sorted(glob.glob(os.path.join(out, 'libs', '*.jar')))
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            copy_res(res, os.path.join(RES, name))
            res_dirs.append(os.path.join(RES, name))
        assets = os.path.join(out, 'assets')
        if os.path.isdir(assets):
            shutil.copytree(assets, ASSETS, dirs_exist_ok=True)
        if os.path.getsize(os.path.join(out, 'R.txt')) if os.path.exists(os.path.join(out, 'R.txt')) else 0:
            if package not in packages and package != 'com.nf.heyy':
                packages.append(package)

    os.makedirs(LIBS, exist_ok=True)
    apk = os.path.join(LIBS, 'resources.ap_.tmp')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-A', ASSETS, '--extra-packages', ':'.join(packages), '-I', FRAMEWORK, '-J', GEN, '-F', apk]
    subprocess.run(cmd, check=True)

    # core reads the index of android:lStar, which the API 29 framework lacks: point it at core's own lStar
    for r_java in glob.glob(os.path.join(GEN, '**', 'R.java'), recursive=True):
        text = open(r_java, encoding='utf-8').read()
        m = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\d+);', text)
        if m and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace(m.group(0), m.group(0) + '\n        public static final int ColorStateListItem_android_lStar=%s;' % m.group(1))
            open(r_java, 'w', encoding='utf-8').write(text)

    r_classes = os.path.join(T, 'r-classes')
    shutil.rmtree(r_classes, ignore_errors=True)
    sources = glob.glob(os.path.join(GEN, '**', '*.java'), recursive=True)
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-source', '8', '-target', '8', '-d', r_classes] + sources,
                   check=True, stderr=subprocess.DEVNULL)

    seen = set()
    merged = os.path.join(LIBS, 'aar-classes.jar')
    with zipfile.ZipFile(merged + '.tmp', 'w', zipfile.ZIP_DEFLATED) as out:
        for base, _, files in os.walk(r_classes):
            for f in files:
                path = os.path.join(base, f)
                arc = os.path.relpath(path, r_classes).replace(os.sep, '/')
                seen.add(arc)
                out.write(path, arc)
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.infolist():
                    if entry.is_dir() or entry.filename in seen or entry.filename.endswith('MANIFEST.MF'):
                        continue
                    seen.add(entry.filename)
                    out.writestr(entry, z.read(entry.filename))
    os.replace(merged + '.tmp', merged)
    os.replace(apk, apk[:-4])


if __name__ == '__main__':
    main()
