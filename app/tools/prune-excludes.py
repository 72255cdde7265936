#!/usr/bin/env python3
"""prune-excludes.py EXCLUDES [TARGET]: a developer's tool. Compiles the app module; every source file
under src/main/java that has a compile error is added to EXCLUDES with its first error as the reason;
repeats until the build compiles. Files of stubs/ or generated sources with errors are only printed.
Run after `mvn install -DskipTests -pl build-tools,libs,stubs/backend`."""
import os, re, subprocess, sys
ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..', '..'))
excl = os.path.abspath(sys.argv[1]); target = os.path.abspath(sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, 'app', 'target'))
staged = os.path.join(target, 'staged-src') + '/'
KT = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java)):(?:\[)?(\d+)[:,](\d+)\]? (.*)$')
while True:
    r = subprocess.run(['mvn', '-o', '-B', '-q', '-pl', 'app', 'compile', '-Dapp.target=' + target, '-Dexcludes=' + excl],
                       cwd=ROOT, capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        print('compiles'); break
    first, other = {}, set()
    for line in out.splitlines():
        m = KT.match(line.strip())
        if not m: continue
        path, msg = m.group(1), m.group(4)
        if path.startswith(staged) and os.path.exists(os.path.join(ROOT, 'src/main/java', path[len(staged):])):
            first.setdefault(path[len(staged):], msg.strip()[:150])
        else:
            other.add(path + ': ' + msg)
    for o in sorted(other)[:40]: print('NOT EXCLUDABLE', o)
    if not first:
        print(out[-3000:]); sys.exit(1)
    with open(excl, 'a') as f:
        for p, msg in sorted(first.items()):
            f.write('%s  # does not compile yet: %s\n' % (p, msg.replace('#', '')))
    print('excluded', len(first), 'more files')
