"""Lays out build/src, the tree of sources that the build compiles, from sources.list.

sources.list: one entry a line, '#' starts a comment. Paths are relative to src/main/java, or to the
project root when they start with '/'.
  dir/        the files directly in dir           dir/**   dir and every folder below it
  a/B.kt      that file                           !entry   leave out what entry names (applied last)
  The tests (src/test/java) are linked into build/test; '!/src/test/java/...' leaves one out.
Each source is linked (a symlink) into build/src under the same relative path, so that Kotlin and javac
see one source root. usage: python3 tools/sources.py [LIST...]   (default: sources.list)"""
import os, shutil, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
OUT = os.path.join(ROOT, 'build', 'src')
TESTS, TEST = os.path.join(ROOT, 'src', 'test', 'java'), os.path.join(ROOT, 'build', 'test')
EXT = ('.kt', '.java')


def expand(entry):
    base = ROOT if entry.startswith('/') else JAVA
    rel = entry.lstrip('/')
    path = os.path.join(base, rel)
    if rel.endswith('/**'):
        top = os.path.join(base, rel[:-3])
        if not os.path.isdir(top):
            sys.exit('sources.py: no folder %s' % entry)
        for d, _, fs in os.walk(top):
            for f in fs:
                if f.endswith(EXT):
                    yield os.path.join(d, f)
    elif rel.endswith('/'):
        if not os.path.isdir(path):
            sys.exit('sources.py: no folder %s' % entry)
        for f in os.listdir(path):
            if f.endswith(EXT) and os.path.isfile(os.path.join(path, f)):
                yield os.path.join(path, f)
    else:
        if not os.path.isfile(path):
            sys.exit('sources.py: no file %s' % entry)
        yield path


def main(lists):
    take, drop = set(), set()
    for lst in lists:
        for line in open(lst, encoding='utf-8'):
            entry = line.split('#', 1)[0].strip()
            if not entry:
                continue
            if entry.startswith('!'):
                drop.update(expand(entry[1:].strip()))
            else:
                take.update(expand(entry))
    take.update(expand('/src/test/java/**'))  # the tests, linked into build/test
    files = sorted(take - drop)
    shutil.rmtree(OUT, ignore_errors=True)
    shutil.rmtree(TEST, ignore_errors=True)
    for f in files:
        rel = os.path.relpath(f, ROOT)
        dst = os.path.join(TEST, os.path.relpath(f, TESTS)) if rel.startswith('src/test/') else os.path.join(OUT, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(f, dst)
    print('sources: %d files (%d kt, %d java)' % (len(files), sum(f.endswith('.kt') for f in files),
                                                  sum(f.endswith('.java') for f in files)))


if __name__ == '__main__':
    main(sys.argv[1:] or [os.path.join(ROOT, 'sources.list')])
