#!/bin/bash
# stage-src.sh SRC STUBS EXCLUDES OUT CLASSES: OUT = SRC + STUBS less the paths EXCLUDES lists;
# CLASSES (the compiler's output) is emptied so that no class of an excluded file stays behind.
# EXCLUDES: one path under SRC a line (a trailing / takes a whole folder), then "#" and the reason.
set -euo pipefail
SRC=$1; STUBS=$2; EXCL=$3; OUT=$4; CLASSES=$5
rm -rf "$OUT" "$CLASSES"; mkdir -p "$OUT"
cp -a "$SRC/." "$OUT/"
[ -d "$STUBS" ] && cp -a "$STUBS/." "$OUT/"
n=0
while IFS= read -r line; do
  p=$(echo "${line%%#*}" | sed 's/[[:space:]]*$//')
  [ -z "$p" ] && continue
  rm -rf "$OUT/$p"; n=$((n+1))
done < "$EXCL"
echo "stage-src: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files, $n exclusions"
