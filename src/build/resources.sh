#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into $1: its classes go into $2/classes, so that kotlinc,
# javac and the tests see them; its res and manifest feed Debian's aapt, which writes the R classes
# into $2/generated-sources/r and the resource apk that Robolectric reads, $2/resources.ap_.
set -euo pipefail
aars=$1 target=$2
unpacked=$target/aar gen=$target/generated-sources/r
rm -rf "$unpacked" && mkdir -p "$unpacked" "$gen" "$target/classes"
res=() packages=()
for aar in "$aars"/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
  if [ -d "$dir/res" ]; then
    # aapt 1 knows neither <id name=".."/> nor the API 31 attribute android:lStar.
    find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
      -e 's/android:lStar/lStar/g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
