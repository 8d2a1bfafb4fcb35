"""Rewrite AAR res dirs (made for aapt2) into a form Debian's aapt (aapt1) accepts.
usage: aapt1_fix.py OUTDIR RESDIR... ; writes OUTDIR/<n>/ copies and prints their paths in order.
 - <macro name="m">v</macro>  (aapt2 only): dropped; every @macro/m reference replaced by v
 - <id name="x"/>            -> <item type="id" name="x"/>
 - <dimen name="x">30%</dimen> -> <item name="x" type="dimen">30%</item> (aapt1: 'Fraction types not allowed')
 - <attr name="android:foo" format="..."/> inside declare-styleable: format dropped (aapt1: 'already defined')
 - "@id/x" in layouts etc. -> "@+id/x" (aapt1: 'No resource found' when the id is defined in a later file)
 - folders for API 30 and up (color-v31, values-v31...) are dropped: framework-res.apk is API 29 and lacks
   the names they use (android:lStar, @android:color/system_*); the devices below take the plain folders
"""
import os, re, shutil, sys
out, dirs = sys.argv[1], sys.argv[2:]
macros = {}
mac_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
for d in dirs:
    for root, _, files in os.walk(d):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                for n, v in mac_re.findall(open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[n] = v.strip()
for _ in range(5):  # macros may name macros
    for n, v in macros.items():
        macros[n] = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
def fix(text, values):
    text = ref.sub(lambda m: macros[m.group(1)], text)
    if not values:  # aapt1 resolves @id/x only after an @+id/x has been seen: make every reference create it
        text = re.sub(r'"@id/', '"@+id/', text)
    if values:
        text = mac_re.sub('', text)
        text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        def attr(m):
            a = m.group(0)
            return re.sub(r'\s+format="[^"]*"', '', a) if 'name="android:' in a else a
        def styleable(m):
            return re.sub(r'<attr\b[^>]*>', attr, m.group(0))
        text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)
        text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '', text)  # API 31: not in framework-res.apk
    return text
for i, d in enumerate(dirs):
    dst = os.path.join(out, '%03d' % i)
    if os.path.exists(dst): shutil.rmtree(dst)
    shutil.copytree(d, dst)
    for sub in os.listdir(dst):
        api = re.search(r'-v(\d+)$', sub)
        if api and int(api.group(1)) >= 30:
            shutil.rmtree(os.path.join(dst, sub))
    for root, _, files in os.walk(dst):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(root, f)
                t = open(p, encoding='utf-8').read()
                t2 = fix(t, os.path.basename(root).startswith('values'))
                if t2 != t: open(p, 'w', encoding='utf-8').write(t2)
    print(dst)
