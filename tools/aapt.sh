#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into target/aar-files: its classes.jar (and libs/*.jar) into
# target/classes, so that they are on the compile and test class paths, the rest into target/aar/NAME.
# Then runs aapt over the app's resources and those of each AAR: writes R for the app and for each library package into target/generated-sources/r, and packs
# target/resources.ap_, which Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
# Usage: aapt.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
for file in "$target"/aar-files/*.aar; do
  dir="$target/aar/$(basename "$file" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$file")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then (mkdir -p "$target/classes" && cd "$target/classes" && jar xf "$jar"); fi
    done
  fi
done
res=()
packages=()
for aar in "$target"/aar/*/; do
  manifest="$aar/AndroidManifest.xml"
  [ -f "$manifest" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)")
  if [ -d "$aar/res" ]; then res+=(-S "$aar/res"); fi
done
gen="$target/generated-sources/r"
mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
assets=()
if [ -d "$root/src/main/assets" ]; then assets=(-A "$root/src/main/assets"); fi
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  "${assets[@]}" -I "$framework" \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
