#!/usr/bin/env python3
"""Android build step that Maven alone cannot do (run by maven-antrun-plugin in initialize).

1. Jetifies the AARs built on the old support library (refresh-*).
2. Unpacks every AAR's classes.jar and libs/*.jar into target/classes.
3. Copies every AAR's res/ into target/aar-res, mended where Debian's aapt v1 rejects newer syntax.
4. Runs aapt: R.java for the app, com.belrinia.ui and each library with resources, and the
   resource package Robolectric reads (target/resources.ap_).

Usage: android_prep.py TARGET_DIR FRAMEWORK_RES_APK JETIFIER_CLASSPATH
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

target, framework, jetifier_cp = sys.argv[1], sys.argv[2], sys.argv[3]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
aars_dir = os.path.join(target, 'aars')
classes_dir = os.path.join(target, 'classes')
res_root = os.path.join(target, 'aar-res')
stamp = os.path.join(res_root, '.unpacked')
JETIFY = ('refresh-',)
# Packages whose R the app's code uses, besides those of the libraries.
OWN_PACKAGES = ['com.belrinia.ui']


def jetify(names):
    out_dir = os.path.join(target, 'aars-jetified')
    os.makedirs(out_dir, exist_ok=True)
    todo = [n for n in names if n.startswith(JETIFY) and not os.path.exists(os.path.join(out_dir, n))]
    if todo:
        args = []
        for n in todo:
            args += [os.path.join(aars_dir, n), os.path.join(out_dir, n)]
        subprocess.run(['java', '-cp', jetifier_cp, os.path.join(root, 'build', 'Jetify.java')] + args,
                       check=True)
    return {n: os.path.join(out_dir, n) if n.startswith(JETIFY) else os.path.join(aars_dir, n) for n in names}


def unpack_classes(aar, zf):
    for name in zf.namelist():
        if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
            with zf.open(name) as data, zipfile.ZipFile(data) as jar:
                for entry in jar.infolist():
                    # Kotlin finds top-level functions through META-INF/*.kotlin_module.
                    meta = entry.filename.startswith('META-INF/')
                    if entry.is_dir() or (meta and not entry.filename.endswith('.kotlin_module')):
                        continue
                    jar.extract(entry, classes_dir)


def mend_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_res(zf, dest):
    found = False
    for entry in zf.infolist():
        name = entry.filename
        if not name.startswith('res/') or entry.is_dir():
            continue
        folder = name.split('/')[1]
        version = re.search(r'-v(\d+)', folder)
        if version and int(version.group(1)) >= 30:
            continue
        text = zf.read(name)
        if name.endswith('.xml'):
            s = text.decode('utf-8')
            if folder.startswith('values'):
                s = mend_values(s)
            else:
                s = s.replace('"@id/', '"@+id/')
                s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
            text = s.encode('utf-8')
        path = os.path.join(dest, name)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'wb') as f:
            f.write(text)
        found = True
    return found


def main():
    names = sorted(n for n in os.listdir(aars_dir) if n.endswith('.aar'))
    # The script's own text is part of the stamp, so a change to it unpacks again.
    listing = '\n'.join(names) + '\n' + hashlib.sha1(open(__file__, 'rb').read()).hexdigest()
    packages, res_dirs = [], []
    if os.path.exists(stamp) and open(stamp).read().split('\n##\n')[0] == listing:
        packages, res_dirs = [l.split('\n') for l in open(stamp).read().split('\n##\n')[1:3]]
    else:
        shutil.rmtree(res_root, ignore_errors=True)
        os.makedirs(classes_dir, exist_ok=True)
        for name, path in jetify(names).items():
            with zipfile.ZipFile(path) as zf:
                unpack_classes(name, zf)
                dest = os.path.join(res_root, name[:-4])
                if copy_res(zf, dest):
                    manifest = zf.read('AndroidManifest.xml').decode('utf-8')
                    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
                    res_dirs.append(os.path.join(dest, 'res'))
        os.makedirs(res_root, exist_ok=True)
        with open(stamp, 'w') as f:
            f.write(listing + '\n##\n' + '\n'.join(packages) + '\n##\n' + '\n'.join(res_dirs))

    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(root, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(root, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-A', os.path.join(root, 'src/main/assets'), '-I', framework,
            '--extra-packages', ':'.join(OWN_PACKAGES + packages),
            '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
    subprocess.run(cmd, check=True)


main()
