#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR to target/aars/<scope>/<group>.<artifact>-<version>.aar.
#  1. unpacks each AAR to target/aars/<scope>/<name>/
#  2. puts its classes.jar (and libs/*.jar) on the class path by extracting it into
#     target/classes (compile/runtime scope) or target/test-classes (test scope)
#  3. runs aapt over src/main/res + every AAR's res/: R.java for the app and for each
#     library package (same ids), and target/resources.ap_ for Robolectric.
# Needs: apt-get install aapt android-framework-res
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] ||
  { echo "android-res.sh: needs 'apt-get install aapt android-framework-res'" >&2; exit 1; }

extract() { # zip dest
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (f=$(realpath "$1"); cd "$2" && jar xf "$f"); fi
}

res=(-S src/main/res)
pkgs=()
for aar in "$T"/aars/*/*.aar; do
  dir=${aar%.aar}
  case $(basename "$(dirname "$aar")") in
    test) classes=$T/test-classes ;;
    *)    classes=$T/classes ;;
  esac
  if [ ! -d "$dir" ]; then
    extract "$aar" "$dir"
    # aapt 1 knows <item type="id" name="x"/> but not the newer <id name="x"/>
    find "$dir" -path '*/res/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*(/>|>[[:space:]]*</id>)#<item type="id" name="\1"/>#g' {} +
  fi
  marker=$classes/.aars/$(basename "$dir")
  if [ ! -f "$marker" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then extract "$jar" "$classes"; fi
    done
    mkdir -p "$classes/.aars" && touch "$marker"
  fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done

mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I "$FRAMEWORK_RES" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.valsaria.wannianli"
echo "android-res.sh: ${#pkgs[@]} AARs, R for ${pkgs[*]}"
