#!/usr/bin/env python3
"""Makes an unpacked AAR's res/ readable by aapt 1 against the API 29 framework (a copy in target/,
never the library): replaces each macro by its value, drops folders for API 30 and above, and every use of a framework attribute
that API 29 lacks (android:lStar, ...), which only newer devices read.
A styleable's entry for such an attribute becomes a local attribute android_NAME, so that the
library's R.styleable.X_android_NAME still exists (its value is then read as unset); the names go
to FIX_ATTRS_FILE, where build/aapt.sh declares them once.
usage: aar_res_fix.py RES_DIR FRAMEWORK_ATTRS_FILE FIX_ATTRS_FILE"""
import os, re, shutil, sys

res, attrs_file, fix_file = sys.argv[1], sys.argv[2], sys.argv[3]
fixed = set()
known = set(open(attrs_file).read().split())
api = re.compile(r'-v(\d+)(?:$|-)')

for d in os.listdir(res):
    m = api.search(d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(res, d))

def unknown(name):
    return name not in known

item = re.compile(r'\s*<item name="android:([A-Za-z_]+)"[^>]*?(?:/>|>.*?</item>)', re.S)
attr = re.compile(r'\s*<attr name="android:([A-Za-z_]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)
xml_attr = re.compile(r'\s+android:([A-Za-z_]+)="[^"]*"')

# <macro> (aapt 2 only): each @macro/NAME reference takes the macro's value
macro = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
macros = {}
for root, _, files in os.walk(res):
    for f in files:
        if f.endswith('.xml') and os.path.basename(root).startswith('values'):
            for name, value in macro.findall(open(os.path.join(root, f), encoding='utf-8').read()):
                macros[name] = value.strip()
for _ in range(5):
    macros = {k: re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
              for k, v in macros.items()}

for root, _, files in os.walk(res):
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(root, f)
        s = open(p, encoding='utf-8').read()
        t = macro.sub('', s)
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>',
                   r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        t = item.sub(lambda m: '' if unknown(m.group(1)) else m.group(0), t)
        def local_attr(m):
            if not unknown(m.group(1)):
                return m.group(0)
            fixed.add(m.group(1))
            return m.group(0)[:m.start(1) - m.start(0)].replace('android:', 'android_') + m.group(1) + '"/>'
        t = attr.sub(local_attr, t)
        if not os.path.basename(root).startswith('values'):
            t = xml_attr.sub(lambda m: '' if unknown(m.group(1)) else m.group(0), t)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)

with open(fix_file, 'a') as out:
    for name in sorted(fixed):
        out.write(name + '\n')
