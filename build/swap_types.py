"""Exchanges resource type ids 0x01 and 0x04 in an apk built by aapt v1, and in its R.txt.

aapt v1 insists that attr is type 0x01, while this app's R.java has anim at 0x7f01 and attr at
0x7f04. public.xml therefore pins them the other way round for aapt, and this script turns the
built apk back: resources.arsc (type chunk ids, type-name order, references, bag parents and keys)
and every compiled XML (resource map and typed attribute values).
Usage: swap_types.py <apk> <R.txt>
"""
import re
import struct
import sys
import zipfile

REFERENCE_TYPES = (0x01, 0x02, 0x07, 0x08)


def swap_id(value):
    if value >> 24 == 0x7F:
        type_id = (value >> 16) & 0xFF
        if type_id in (1, 4):
            return (value & 0xFF00FFFF) | ((5 - type_id) << 16)
    return value


def swap_u32(buf, offset):
    struct.pack_into('<I', buf, offset, swap_id(struct.unpack_from('<I', buf, offset)[0]))


def swap_value(buf, offset):
    """Res_value at offset: size u16, res0 u8, dataType u8, data u32."""
    if buf[offset + 3] in REFERENCE_TYPES:
        swap_u32(buf, offset + 4)


def header(buf, offset):
    return struct.unpack_from('<HHI', buf, offset)


def patch_type_chunk(buf, chunk):
    _, header_size, _ = header(buf, chunk)
    entry_count, entries_start = struct.unpack_from('<II', buf, chunk + 12)
    for i in range(entry_count):
        entry_offset = struct.unpack_from('<I', buf, chunk + header_size + 4 * i)[0]
        if entry_offset == 0xFFFFFFFF:
            continue
        entry = chunk + entries_start + entry_offset
        size, flags = struct.unpack_from('<HH', buf, entry)
        if flags & 0x0001:
            swap_u32(buf, entry + 8)
            count = struct.unpack_from('<I', buf, entry + 12)[0]
            for m in range(count):
                swap_u32(buf, entry + size + 12 * m)
                swap_value(buf, entry + size + 12 * m + 4)
        else:
            swap_value(buf, entry + size)


def patch_package(buf, pkg):
    _, header_size, pkg_size = header(buf, pkg)
    type_strings = pkg + struct.unpack_from('<I', buf, pkg + 268)[0]
    pool_header = header(buf, type_strings)[1]
    first, fourth = type_strings + pool_header, type_strings + pool_header + 12
    a, b = buf[first:first + 4], buf[fourth:fourth + 4]
    buf[first:first + 4], buf[fourth:fourth + 4] = b, a
    others, typed = [], []
    offset = pkg + header_size
    while offset < pkg + pkg_size:
        chunk_type, _, chunk_size = header(buf, offset)
        if chunk_type in (0x0201, 0x0202):
            buf[offset + 8] = {1: 4, 4: 1}.get(buf[offset + 8], buf[offset + 8])
            if chunk_type == 0x0201:
                patch_type_chunk(buf, offset)
            typed.append((buf[offset + 8], len(typed), bytes(buf[offset:offset + chunk_size])))
        else:
            others.append(bytes(buf[offset:offset + chunk_size]))
        offset += chunk_size
    body = b''.join(others) + b''.join(chunk for _, _, chunk in sorted(typed))
    buf[pkg + header_size:pkg + pkg_size] = body


def patch_arsc(data):
    buf = bytearray(data)
    offset = header(buf, 0)[1]
    while offset < len(buf):
        chunk_type, _, chunk_size = header(buf, offset)
        if chunk_type == 0x0200:
            patch_package(buf, offset)
        offset += chunk_size
    return bytes(buf)


def patch_xml(data):
    buf = bytearray(data)
    if len(buf) < 8 or header(buf, 0)[0] != 0x0003:
        return data
    offset = header(buf, 0)[1]
    while offset < len(buf):
        chunk_type, header_size, chunk_size = header(buf, offset)
        if chunk_type == 0x0180:
            for p in range(offset + header_size, offset + chunk_size, 4):
                swap_u32(buf, p)
        elif chunk_type == 0x0102:
            start, size, count = struct.unpack_from('<HHH', buf, offset + header_size + 8)
            for i in range(count):
                swap_value(buf, offset + header_size + start + size * i + 12)
        offset += chunk_size
    return bytes(buf)


def patch_apk(path):
    with zipfile.ZipFile(path) as source:
        entries = [(info, source.read(info)) for info in source.infolist()]
    with zipfile.ZipFile(path, 'w') as target:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                data = patch_arsc(data)
            elif info.filename.endswith('.xml'):
                data = patch_xml(data)
            target.writestr(info, data)


def patch_symbols(path):
    with open(path) as f:
        text = f.read()
    text = re.sub(r'0x7f0([14])([0-9a-f]{4})',
                  lambda m: '0x7f0%d%s' % (5 - int(m.group(1)), m.group(2)), text)
    with open(path, 'w') as f:
        f.write(text)


if __name__ == '__main__':
    patch_apk(sys.argv[1])
    patch_symbols(sys.argv[2])
