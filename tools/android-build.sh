#!/usr/bin/env bash
# Android part of the Maven build (called by exec-maven-plugin in generate-sources):
#  - unpacks each AAR from target/aars: its classes onto target/classes, its res for aapt;
#  - rewrites the aapt2-era forms that Debian's aapt (v1) rejects in those copies;
#  - links src/main/res with the AARs' res into R.java (app, its three libraries and every
#    AAR package that reads its own R) and target/resources.ap_ for Robolectric;
#  - writes Robolectric's test_config.properties;
#  - builds the native-lib stand-in (stubs/native-lib) with gcc into target/native.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
aars=$target/aars
un=$target/aar
gen=$target/generated-sources/r
stamp=$target/aar/.stamp

mkdir -p "$un" "$gen" "$target/classes" "$target/test-classes/com/android/tools" "$target/assets" "$target/native"

# Unpack AARs once per set of AARs.
list=$(ls "$aars" | sort | md5sum | cut -d' ' -f1)
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$list" ]; then
  rm -rf "$un"; mkdir -p "$un"
  for a in "$aars"/*.aar; do
    n=$(basename "$a" .aar)
    mkdir -p "$un/$n"
    unzip -q -o "$a" -d "$un/$n"
    for j in "$un/$n"/classes.jar "$un/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$target/classes" || true
    done
    if [ -d "$un/$n/res" ]; then
      # aapt v1 rewrites
      find "$un/$n/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$un/$n/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      find "$un/$n/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    fi
  done
  # constraintlayout: drop format= from android: attrs in styleables and repeated attrs in one styleable
  for f in "$un"/constraintlayout-*/res/values/values.xml; do
    [ -f "$f" ] || continue
    python3 - "$f" <<'PY'
import re, sys
p = sys.argv[1]
s = open(p, encoding='utf-8').read()
def fix(m):
    body, seen, out = m.group(2), set(), []
    for line in body.split('\n'):
        a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
        if a:
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
            if a.group(1).startswith('android:'):
                line = re.sub(r'\s+format="[^"]*"', '', line)
        out.append(line)
    return m.group(1) + '\n'.join(out) + m.group(3)
s = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', fix, s, flags=re.S)
open(p, 'w', encoding='utf-8').write(s)
PY
  done
  echo "$list" > "$stamp"
fi

# Resource dirs: material first so its values override appcompat's; then the others.
resargs=(-S "$root/src/main/res")
pkgs=(co.za.ralnerel.android_ralnerel_update com.ralnerel.ralnerel_notification com.ralnerel.ralnerel_review)
for d in "$un"/material-* "$un"/*; do
  [ -d "$d/res" ] || continue
  case " ${resargs[*]} " in *" $d/res "*) continue;; esac
  resargs+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && [ -n "$p" ] && [ "$p" != androidx.cardview ]; then pkgs+=("$p"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)

rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$fw" "${resargs[@]}" \
  -J "$gen" --custom-package com.evlevel.za --extra-packages "$extra" \
  -F "$target/resources.ap_"
# androidx/cardview/R.java of the first commit is the androidx.cardview.R in use.
rm -rf "$gen/androidx/cardview"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.evlevel.za
PROPS

# native-lib stand-in
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
if [ -f "$root/stubs/native-lib/native-lib.c" ]; then
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" \
    -o "$target/native/libnative-lib.so" "$root/stubs/native-lib/native-lib.c"
fi
