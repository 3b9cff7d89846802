#!/usr/bin/env python3
"""Keeps build/excluded.txt to the files that do not compile yet.

    python3 build/seed_exclusions.py [PATH_PREFIX ...]

Takes every listed file under the given prefixes (relative to src/main/java; none given: every file) off
the list, then compiles and puts back each file that has an error, until the build compiles. The list
keeps its grouping by part (build/parts.tsv, from the project's part map).
"""
import os, re, subprocess, sys

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(TOP, "build", "excluded.txt")
PARTS = os.path.join(TOP, "build", "parts.tsv")


def load():
    with open(LIST) as f:
        return {l.split("#", 1)[0].strip() for l in f if l.split("#", 1)[0].strip()}


def parts():
    table = {}
    if os.path.exists(PARTS):
        with open(PARTS) as f:
            for line in f:
                path, part = line.rstrip("\n").split("\t")[:2]
                table[path] = part
    return table


def save(names):
    table = parts()
    groups = {}
    for name in names:
        groups.setdefault(table.get(name, "other"), []).append(name)
    with open(LIST, "w") as f:
        f.write("# Files of src/main/java that the build leaves out because they do not compile yet (README).\n")
        for part in sorted(groups):
            f.write("\n# %s\n" % part)
            f.write("".join(n + "\n" for n in sorted(groups[part])))


def main():
    prefixes = sys.argv[1:]
    names = load()
    names = {n for n in names if prefixes and not any(n.startswith(p) for p in prefixes)}
    save(names)
    round = 0
    while True:
        round += 1
        result = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], cwd=TOP, capture_output=True, text=True)
        out = result.stdout + result.stderr
        failed = {f for f in re.findall(r"target/included-sources/([^:\s]+\.(?:kt|java))", out)
                  if os.path.exists(os.path.join(TOP, "src", "main", "java", f))}
        print("round %d: %s, %d files with errors" % (round, "compiles" if result.returncode == 0 else "fails", len(failed)),
              flush=True)
        if result.returncode == 0:
            return
        if not failed:
            sys.stderr.write(out[-5000:])
            sys.exit(1)
        names |= failed
        save(names)


if __name__ == "__main__":
    main()
