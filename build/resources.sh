#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aar, makes them readable for aapt 1 and links the
# app's resources with theirs: R classes for every package that takes R, and the resource APK that
# Robolectric reads. Usage: build/resources.sh TARGET FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
modules=com.rental.phone:com.rental.commodity:com.rental.login:com.rental.mine:com.rental.order:com.rental.leasehold_base:com.rental.fc_download_module

rm -rf "$target/aar-x" "$target/generated-sources/r"
mkdir -p "$target/aar-x" "$target/generated-sources/r"
libs=()
packages=$modules
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-x/$name"
  unzip -qo "$aar" -d "$dir"
  # The support library's classes serve ARouter only; its resources clash with androidx core's.
  case "$name" in support-*) continue ;; esac
  [ -d "$dir/res" ] || continue
  # aapt 1 knows neither the <id name=""/> short form nor formats on android: attributes.
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
  libs+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages="$packages:$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" -S src/main/res "${libs[@]}" \
  --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"
