"""Put android:lStar (API 31) back into the styleables of R.txt and the app's R.java.
usage: lstar_r.py R_TXT R_JAVA RESDIR...
aapt1 knows only framework-res.apk's API 29 names, so tools/aapt1_fix.py drops <attr name="android:lStar"/> from the
AARs' declare-styleables; androidx.core still reads R.styleable.ColorStateListItem_android_lStar, and Robolectric's
SDK 35 framework has the attribute. Each such styleable gets the attribute's id in its array (kept sorted, as aapt
writes it) and the field of its index; the other fields' indexes move with it."""
import os, re, sys
LSTAR = 0x01010647  # android.R.attr.lStar
rtxt, rjava, dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
names = set()
for d in dirs:
    for root, _, files in os.walk(d):
        if os.path.basename(root).startswith('values'):
            for f in files:
                if f.endswith('.xml'):
                    for n, body in re.findall(r'<declare-styleable\s+name="([^"]+)"\s*>(.*?)</declare-styleable>',
                                              open(os.path.join(root, f), encoding='utf-8').read(), re.S):
                        if 'android:lStar' in body: names.add(n)


def moved(ids):
    new = sorted(ids + [LSTAR])
    return new, {i: new.index(v) for i, v in enumerate(ids)}, new.index(LSTAR)


txt, java = open(rtxt).read(), open(rjava).read()
for n in sorted(names):
    m = re.search(r'^int\[\] styleable %s \{ (.*) \}$' % n, txt, re.M)
    if not m or '%s_android_lStar' % n in txt: continue
    ids = [int(x, 16) for x in m.group(1).split(', ')]
    new, index, pos = moved(ids)
    hexes = ', '.join('0x%08x' % v for v in new)
    txt = txt.replace(m.group(0), 'int[] styleable %s { %s }\nint styleable %s_android_lStar %d' % (n, hexes, n, pos))
    txt = re.sub(r'^(int styleable %s_\w+) (\d+)$' % n,
                 lambda f: f.group(0) if f.group(1).endswith('_android_lStar') else '%s %d' % (f.group(1), index[int(f.group(2))]),
                 txt, flags=re.M)
    java = re.sub(r'(public static final int\[\] %s = \{)\s*[^}]*(\};)' % n,
                  lambda f: '%s\n            %s\n        %s\n        public static final int %s_android_lStar = %d;'
                  % (f.group(1), hexes, f.group(2), n, pos), java)
    java = re.sub(r'(public static final int %s_(?!android_lStar)\w+ = )(\d+);' % n,
                  lambda f: '%s%d;' % (f.group(1), index[int(f.group(2))]), java)
open(rtxt, 'w').write(txt)
open(rjava, 'w').write(java)
print(' '.join(sorted(names)))
