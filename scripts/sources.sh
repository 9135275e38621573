#!/usr/bin/env bash
# Lays src/main/java into the build's source folder (hard links), less the first-commit files
# that build-excluded.txt names (one path a line under src/main/java, then a reason).
# Usage: sources.sh <project basedir> <output dir>
set -euo pipefail
BASE=${1:?basedir}
OUT=${2:?output dir}
rm -rf "$OUT"; mkdir -p "$OUT"
cp -al "$BASE/src/main/java/." "$OUT/"
grep -vE '^[[:space:]]*(#|$)' "$BASE/build-excluded.txt" | awk '{print $1}' | while read -r f; do
  rm -f "$OUT/$f"
done
