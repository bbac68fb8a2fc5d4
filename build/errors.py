#!/usr/bin/env python3
"""Compiles the whole tree, the files of build/pending.txt included, and prints every compile error.

kotlinc reads all sources (Kotlin and Java) and reports the errors of the .kt files; javac then reports those
of the .java files, against the Kotlin classes kotlinc could make (or the last build's target/classes).
Run through `bash build.sh errors`, which prepares target/libs first.
Prints the errors, then one line a file with its count; `--files` prints only the files that have errors.
Other arguments keep only the files whose path (from src/main/java/ or stubs/) starts with one of them.
"""
import glob, os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser('~/.m2/repository')
KOTLIN = '2.1.0'
COMPILER = [
    'org/jetbrains/kotlin/kotlin-compiler-embeddable/{0}/kotlin-compiler-embeddable-{0}.jar',
    'org/jetbrains/kotlin/kotlin-stdlib/{0}/kotlin-stdlib-{0}.jar',
    'org/jetbrains/kotlin/kotlin-script-runtime/{0}/kotlin-script-runtime-{0}.jar',
    'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
    'org/jetbrains/kotlin/kotlin-daemon-embeddable/{0}/kotlin-daemon-embeddable-{0}.jar',
    'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar',
    'org/jetbrains/annotations/13.0/annotations-13.0.jar',
]
PARCELIZE = 'org/jetbrains/kotlin/kotlin-parcelize-compiler/{0}/kotlin-parcelize-compiler-{0}.jar'


def classpath():
    out = os.path.join(ROOT, 'target', 'cp.txt')
    if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(os.path.join(ROOT, 'pom.xml')):
      subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                      '-Dmdep.outputFile=' + out], cwd=ROOT, check=True, stdout=subprocess.DEVNULL)
    return ':'.join(e for e in open(out).read().strip().split(':') if not e.endswith('.aar'))


def sources():
    files = []
    for top in ('src/main/java', 'stubs'):
        for ext in ('kt', 'java'):
            files += glob.glob(os.path.join(ROOT, top, '**', '*.' + ext), recursive=True)
    return sorted(files)


def main():
    cp = classpath()
    files = sources()
    out = tempfile.mkdtemp(prefix='errors-')
    compiler_cp = ':'.join(os.path.join(M2, p.format(KOTLIN)) for p in COMPILER)
    kotlin = subprocess.run(
        ['java', '-Xmx3g', '-cp', compiler_cp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
         '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
         '-Xplugin=' + os.path.join(M2, PARCELIZE.format(KOTLIN)), '-cp', cp, '-d', out] + files,
        capture_output=True, text=True)
    java = subprocess.run(
        ['javac', '-J-Xmx2g', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000', '-proc:none', '-d', out,
         '-cp', out + ':' + os.path.join(ROOT, 'target', 'classes') + ':' + cp]
        + [f for f in files if f.endswith('.java')],
        capture_output=True, text=True)
    errors = {}
    report = []
    for line in kotlin.stderr.splitlines():
        m = re.match(r'(\S+\.kts?):\d+:\d+: error: ', line)
        if m:
            errors[m.group(1)] = errors.get(m.group(1), 0) + 1
        report.append(line)
    for line in java.stderr.splitlines():
        m = re.match(r'(/\S+\.java):\d+: error: ', line)
        if m:
            errors[m.group(1)] = errors.get(m.group(1), 0) + 1
        report.append(line)
    prefixes = [a for a in sys.argv[1:] if not a.startswith('--')]
    if prefixes:
        def kept(f):
            f = os.path.relpath(os.path.join(ROOT, f), ROOT)
            f = f.split('src/main/java/', 1)[-1].split('stubs/', 1)[-1]
            return any(f.startswith(p) for p in prefixes)
        errors = {f: n for f, n in errors.items() if kept(f)}
        report = [l for l in report if kept(l.split(':', 1)[0])]
    if '--files' in sys.argv:
        for f in sorted(errors):
            print(os.path.relpath(os.path.join(ROOT, f), ROOT))
        return
    print('\n'.join(report))
    for f in sorted(errors):
        print('%6d %s' % (errors[f], os.path.relpath(os.path.join(ROOT, f), ROOT)))
    print('%d errors in %d files' % (sum(errors.values()), len(errors)))


if __name__ == '__main__':
    main()
