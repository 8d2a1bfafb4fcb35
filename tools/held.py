"""Finds which files of sources.list compile now: compiles, holds back every source file the compiler
reports an error in (Kotlin, then javac, then the tests), and compiles again, until the rest compiles. Writes the held
files to build/held.list as `!path` lines (handed to sources.py after sources.list) and prints them.
usage: python3 tools/held.py [--keep]   (--keep: start from the existing build/held.list)"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
HELD = os.path.join(ROOT, 'build', 'held.list')
ERR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))(?::\d+:\d+|:\[\d+,\d+\])')


def entry(path):
    """build/src/<rel> -> the sources.list entry of the linked file ('/rel' outside src/main/java)."""
    rel = os.path.relpath(os.path.realpath(path), ROOT)
    return rel[len('src/main/java/'):] if rel.startswith('src/main/java/') else '/' + rel


held = set()
if '--keep' in sys.argv and os.path.exists(HELD):
    held = {l[1:].strip() for l in open(HELD) if l.startswith('!')}
while True:
    os.makedirs(os.path.dirname(HELD), exist_ok=True)
    with open(HELD, 'w') as f:
        f.writelines('!%s\n' % h for h in sorted(held))
    subprocess.run(['python3', 'tools/sources.py', 'sources.list', HELD], cwd=ROOT, check=True)
    subprocess.run(['tools/res-build.sh'], cwd=ROOT, check=True, stdout=subprocess.DEVNULL)
    bad = set()
    for goal in ('compile', 'test-compile'):
        out = subprocess.run(['mvn', '-B', '-q', '-Dstyle.color=never', goal], cwd=ROOT,
                             stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True).stdout
        if '[ERROR]' in out:
            break
    for line in out.splitlines():
        m = ERR.match(line)
        if m and re.search('/build/(src|test)/', m.group(1)):
            bad.add(entry(m.group(1)))
        elif m:
            print('error outside the sources:', line)
    print('held.py: %d more held' % len(bad), file=sys.stderr)
    if not bad or bad <= held:
        break
    held |= bad
print('\n'.join('!' + h for h in sorted(held)))
