#!/usr/bin/env bash
# Builds the resource apk that Robolectric loads: the app's res together with every AAR's res,
# compiled by Debian's aapt, the anim/attr type ids turned back to R.java's, plus R classes for
# the library packages and the AARs' classes on the class path. Run by Maven (generate-sources).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target/res-build
GEN=target/generated-sources/r
rm -rf "$T" "$GEN"
mkdir -p "$T/aars" "$T/res" "$GEN" target/classes target/test-classes

libres=()
for aar in target/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aars/$name"
  unzip -q -o "$aar" -d "$dir"
  classes=target/classes
  [[ -f target/aars/main/$name.aar ]] || classes=target/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -q -o "$jar" -d "$classes"
  done
  [[ $classes == target/classes && -d $dir/res ]] || continue
  [[ -n $(ls -A "$dir/res") ]] || continue
  cp -r "$dir/res" "$T/res/$name"
  # Three forms in the libraries' res that aapt v1 refuses.
  find "$T/res/$name" -path '*/values*' -name '*.xml' \
    -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  if [[ $name == constraintlayout-* ]]; then
    find "$T/res/$name" -name '*.xml' \
      -exec sed -i -E 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
  fi
  find "$T/res/$name" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  libres+=(-S "$T/res/$name")
done

# aapt v1 needs attr at type 0x01: give it the public.xml with anim and attr exchanged.
mkdir -p "$T/app" "$T/java"
cp -r src/main/res "$T/app/res"
sed -i -E 's/id="0x7f01/id="0x7fXX/; s/id="0x7f04/id="0x7f01/; s/id="0x7fXX/id="0x7f04/' \
  "$T/app/res/values/public.xml"

aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S "$T/app/res" "${libres[@]}" -A src/main/assets \
  -m -J "$T/java" --output-text-symbols "$T" -F target/resources.ap_ > "$T/aapt.log"
python3 build/swap_types.py target/resources.ap_ "$T/R.txt"

# R classes for the library packages, with the names each AAR lists, valued from the app's R.txt.
python3 - "$T" "$GEN" <<'EOF'
import collections, glob, os, re, sys
T, GEN = sys.argv[1:]
values = {}
for line in open(os.path.join(T, 'R.txt')):
    kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
    values[(rtype, name)] = (kind, value)
own = {'com.briravio.aipaint', 'com.briravio.common', 'androidx.cardview'}
symbols = collections.defaultdict(set)
for aar in glob.glob(os.path.join(T, 'aars', '*')):
    manifest, rtxt = os.path.join(aar, 'AndroidManifest.xml'), os.path.join(aar, 'R.txt')
    if not os.path.exists(rtxt):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    if package in own:
        continue
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in values:
            symbols[package].add((parts[1], parts[2]))
for package, names in symbols.items():
    by_type = collections.defaultdict(list)
    for rtype, name in sorted(names):
        by_type[rtype].append(name)
    out = ['package %s;' % package, 'public final class R {']
    for rtype, entries in by_type.items():
        out.append('  public static final class %s {' % rtype)
        for name in entries:
            kind, value = values[(rtype, name)]
            out.append('    public static %s %s = %s;' % (kind, name, value.replace('{', 'new int[] {')
                                                       if kind == 'int[]' else value))
        out.append('  }')
    out.append('}')
    path = os.path.join(GEN, *package.split('.'))
    os.makedirs(path, exist_ok=True)
    open(os.path.join(path, 'R.java'), 'w').write('\n'.join(out) + '\n')
EOF

mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.briravio.aipaint
EOF
