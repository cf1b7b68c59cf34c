#!/bin/sh
# Unpacks the androidx AARs (classes, with their Kotlin module files, and resources) and runs aapt to
# make R and the resource table.
set -e
t=target
rm -rf $t/aarx && mkdir -p $t/aarx $t/classes $t/generated-sources/r
S="" P=""
for a in $t/aar/*.aar; do
  d=$t/aarx/$(basename $a .aar); mkdir -p $d
  unzip -qo $a classes.jar 'res/*' AndroidManifest.xml -d $d 2>/dev/null || true
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/MANIFEST.MF'
  if [ -d $d/res ]; then
    find $d/res -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    S="$S -S $d/res"
  fi
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
# The app's own packages that import an R of their own name get one too.
P="$P:$(tr '\n' ':' < r-packages.txt)"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(echo "${P#:}" | sed 's/:*$//')" \
  -J $t/generated-sources/r -F $t/resources.ap_
