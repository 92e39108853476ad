/*
 * Holds a fixed table of named int values, one per emoji_ field, in the nested Ids class, so
 * callers refer to them as EmojiResources.Ids.<name>. The outer class carries no state and cannot
 * be instantiated; it serves only as a namespace. Every field is a blank static final that the
 * static initializer of Ids fills in once, in declaration order, when Ids is first initialized.
 * The values rise from field to field in that order, from 0x7f080a8f to 0x7f080e00, with three
 * skipped values, so no two fields share a value.
 */
package unnamed;

/**
 * Final, and its only constructor is private, so the type can be neither subclassed nor
 * instantiated; its only other member is the nested Ids class. It declares no static fields or
 * initializer of its own, so loading it runs no code, and touching it alone does not initialize
 * Ids.
 */
public final class EmojiResources {

    /**
     * The only constructor, and it is private and empty, so no code outside this class can create
     * an instance and no implicit public default constructor is generated.
     */
    private EmojiResources() {}

    /**
     * Static nested, so it holds no link to any EmojiResources instance and is initialized
     * independently of the outer class, on the first read of one of its fields. Its 879 fields are
     * the whole payload of this file; it is final with a private constructor for the same reason
     * as the outer class.
     */
    public static final class Ids {
        /**
         * Suppresses the default constructor; Ids is used only through its static fields.
         */
        private Ids() {}

        /**
         * Declared without initializers, so each one is a blank final: the language requires the
         * static block below to assign every name exactly once, and adding a name here without an
         * assignment, assigning one twice, or dropping an assignment is a compile error. Lacking
         * initializers, they are not constant expressions, so other classes read them through
         * field access at run time instead of having the numbers copied into their own code. For
         * the same reason they cannot serve as case labels in a switch statement; code must
         * compare them with if/else or use them as keys.
         */
        public static final int
                emoji_1f004, emoji_1f300, emoji_1f301, emoji_1f302, emoji_1f303,
                emoji_1f304, emoji_1f305, emoji_1f306, emoji_1f307, emoji_1f308,
                emoji_1f309, emoji_1f30a, emoji_1f30b, emoji_1f30c, emoji_1f30d,
                emoji_1f30e, emoji_1f30f, emoji_1f310, emoji_1f311, emoji_1f312,
                emoji_1f313, emoji_1f314, emoji_1f315, emoji_1f316, emoji_1f317,
                emoji_1f318, emoji_1f319, emoji_1f31a, emoji_1f31b, emoji_1f31c,
                emoji_1f31d, emoji_1f31e, emoji_1f31f, emoji_1f320, emoji_1f321,
                emoji_1f324, emoji_1f325, emoji_1f326, emoji_1f327, emoji_1f328,
                emoji_1f329, emoji_1f32a, emoji_1f32b, emoji_1f32c, emoji_1f32d,
                emoji_1f32e, emoji_1f32f, emoji_1f330, emoji_1f331, emoji_1f332,
                emoji_1f333, emoji_1f335, emoji_1f336, emoji_1f337, emoji_1f338,
                emoji_1f339, emoji_1f33a, emoji_1f33b, emoji_1f33c, emoji_1f33d,
                emoji_1f33e, emoji_1f33f, emoji_1f340, emoji_1f341, emoji_1f342,
                emoji_1f343, emoji_1f344, emoji_1f345, emoji_1f347, emoji_1f348,
                emoji_1f349, emoji_1f34a, emoji_1f34b, emoji_1f34c, emoji_1f34d,
                emoji_1f34e, emoji_1f34f, emoji_1f350, emoji_1f351, emoji_1f352,
                emoji_1f353, emoji_1f354, emoji_1f355, emoji_1f356, emoji_1f357,
                emoji_1f358, emoji_1f359, emoji_1f35a, emoji_1f35b, emoji_1f35c,
                emoji_1f35d, emoji_1f35e, emoji_1f35f, emoji_1f360, emoji_1f361,
                emoji_1f362, emoji_1f363, emoji_1f364, emoji_1f365, emoji_1f366,
                emoji_1f367, emoji_1f368, emoji_1f369, emoji_1f36a, emoji_1f36b,
                emoji_1f36c, emoji_1f36d, emoji_1f36e, emoji_1f36f, emoji_1f370,
                emoji_1f371, emoji_1f372, emoji_1f373, emoji_1f374, emoji_1f376,
                emoji_1f377, emoji_1f378, emoji_1f379, emoji_1f37a, emoji_1f37b,
                emoji_1f37d, emoji_1f37e, emoji_1f37f, emoji_1f380, emoji_1f381,
                emoji_1f382, emoji_1f383, emoji_1f384, emoji_1f385, emoji_1f386,
                emoji_1f387, emoji_1f388, emoji_1f389, emoji_1f38a, emoji_1f38b,
                emoji_1f38c, emoji_1f38d, emoji_1f38e, emoji_1f38f, emoji_1f390,
                emoji_1f391, emoji_1f392, emoji_1f393, emoji_1f396, emoji_1f397,
                emoji_1f399, emoji_1f39a, emoji_1f39b, emoji_1f39e, emoji_1f3a0,
                emoji_1f3a1, emoji_1f3a2, emoji_1f3a3, emoji_1f3a4, emoji_1f3a5,
                emoji_1f3a6, emoji_1f3a7, emoji_1f3a9, emoji_1f3aa, emoji_1f3ab,
                emoji_1f3ac, emoji_1f3ad, emoji_1f3ae, emoji_1f3af, emoji_1f3b0,
                emoji_1f3b1, emoji_1f3b2, emoji_1f3b3, emoji_1f3b4, emoji_1f3b5,
                emoji_1f3b6, emoji_1f3b7, emoji_1f3b8, emoji_1f3b9, emoji_1f3ba,
                emoji_1f3bb, emoji_1f3bc, emoji_1f3bd, emoji_1f3be, emoji_1f3bf,
                emoji_1f3c0, emoji_1f3c1, emoji_1f3c2, emoji_1f3c3, emoji_1f3c4,
                emoji_1f3c5, emoji_1f3c6, emoji_1f3c7, emoji_1f3c8, emoji_1f3c9,
                emoji_1f3ca, emoji_1f3cb, emoji_1f3cc, emoji_1f3cd, emoji_1f3ce,
                emoji_1f3cf, emoji_1f3d0, emoji_1f3d1, emoji_1f3d2, emoji_1f3d3,
                emoji_1f3d4, emoji_1f3d5, emoji_1f3d6, emoji_1f3d7, emoji_1f3d8,
                emoji_1f3d9, emoji_1f3da, emoji_1f3db, emoji_1f3dc, emoji_1f3dd,
                emoji_1f3de, emoji_1f3df, emoji_1f3e0, emoji_1f3e1, emoji_1f3e2,
                emoji_1f3e3, emoji_1f3e4, emoji_1f3e5, emoji_1f3e8, emoji_1f3e9,
                emoji_1f3ea, emoji_1f3eb, emoji_1f3ec, emoji_1f3ed, emoji_1f3ee,
                emoji_1f3ef, emoji_1f3f0, emoji_1f3f3, emoji_1f3f5, emoji_1f3f7,
                emoji_1f3f8, emoji_1f3f9, emoji_1f3fa, emoji_1f400, emoji_1f401,
                emoji_1f402, emoji_1f403, emoji_1f404, emoji_1f405, emoji_1f406,
                emoji_1f407, emoji_1f409, emoji_1f40a, emoji_1f40b, emoji_1f40c,
                emoji_1f40d, emoji_1f40e, emoji_1f40f, emoji_1f410, emoji_1f411,
                emoji_1f412, emoji_1f413, emoji_1f414, emoji_1f415, emoji_1f416,
                emoji_1f417, emoji_1f418, emoji_1f419, emoji_1f41a, emoji_1f41d,
                emoji_1f41e, emoji_1f41f, emoji_1f420, emoji_1f421, emoji_1f422,
                emoji_1f423, emoji_1f424, emoji_1f425, emoji_1f426, emoji_1f427,
                emoji_1f428, emoji_1f429, emoji_1f42a, emoji_1f42b, emoji_1f42c,
                emoji_1f42d, emoji_1f42e, emoji_1f42f, emoji_1f430, emoji_1f431,
                emoji_1f432, emoji_1f433, emoji_1f434, emoji_1f435, emoji_1f436,
                emoji_1f437, emoji_1f438, emoji_1f439, emoji_1f43a, emoji_1f43b,
                emoji_1f43c, emoji_1f43d, emoji_1f43e, emoji_1f43f, emoji_1f440,
                emoji_1f442, emoji_1f443, emoji_1f444, emoji_1f445, emoji_1f446,
                emoji_1f447, emoji_1f448, emoji_1f449, emoji_1f44d, emoji_1f44e,
                emoji_1f451, emoji_1f454, emoji_1f455, emoji_1f456, emoji_1f457,
                emoji_1f458, emoji_1f45b, emoji_1f45c, emoji_1f45d, emoji_1f45f,
                emoji_1f460, emoji_1f463, emoji_1f464, emoji_1f465, emoji_1f466,
                emoji_1f467, emoji_1f46a, emoji_1f46e, emoji_1f470, emoji_1f471,
                emoji_1f476, emoji_1f477, emoji_1f478, emoji_1f479, emoji_1f47a,
                emoji_1f47b, emoji_1f47d, emoji_1f47e, emoji_1f47f, emoji_1f480,
                emoji_1f481, emoji_1f482, emoji_1f483, emoji_1f484, emoji_1f485,
                emoji_1f486, emoji_1f487, emoji_1f488, emoji_1f489, emoji_1f48a,
                emoji_1f48b, emoji_1f48c, emoji_1f48d, emoji_1f48e, emoji_1f48f,
                emoji_1f490, emoji_1f491, emoji_1f492, emoji_1f493, emoji_1f494,
                emoji_1f495, emoji_1f496, emoji_1f497, emoji_1f498, emoji_1f499,
                emoji_1f49a, emoji_1f49b, emoji_1f49c, emoji_1f49d, emoji_1f49e,
                emoji_1f49f, emoji_1f4a0, emoji_1f4a1, emoji_1f4a2, emoji_1f4a3,
                emoji_1f4a4, emoji_1f4a5, emoji_1f4a6, emoji_1f4a7, emoji_1f4a8,
                emoji_1f4a9, emoji_1f4aa, emoji_1f4ab, emoji_1f4ad, emoji_1f4ae,
                emoji_1f4af, emoji_1f4b0, emoji_1f4b1, emoji_1f4b2, emoji_1f4b3,
                emoji_1f4b4, emoji_1f4b8, emoji_1f4b9, emoji_1f4ba, emoji_1f4bb,
                emoji_1f4bc, emoji_1f4bd, emoji_1f4be, emoji_1f4bf, emoji_1f4c0,
                emoji_1f4c1, emoji_1f4c2, emoji_1f4c3, emoji_1f4c4, emoji_1f4c6,
                emoji_1f4c7, emoji_1f4c8, emoji_1f4c9, emoji_1f4ca, emoji_1f4cb,
                emoji_1f4cc, emoji_1f4cd, emoji_1f4ce, emoji_1f4cf, emoji_1f4d0,
                emoji_1f4d1, emoji_1f4d2, emoji_1f4d3, emoji_1f4d4, emoji_1f4d5,
                emoji_1f4d6, emoji_1f4d7, emoji_1f4d8, emoji_1f4d9, emoji_1f4da,
                emoji_1f4db, emoji_1f4dc, emoji_1f4dd, emoji_1f4de, emoji_1f4df,
                emoji_1f4e0, emoji_1f4e1, emoji_1f4e2, emoji_1f4e3, emoji_1f4e4,
                emoji_1f4e5, emoji_1f4e6, emoji_1f4e7, emoji_1f4e8, emoji_1f4e9,
                emoji_1f4ea, emoji_1f4eb, emoji_1f4ec, emoji_1f4ed, emoji_1f4ee,
                emoji_1f4ef, emoji_1f4f0, emoji_1f4f1, emoji_1f4f2, emoji_1f4f3,
                emoji_1f4f7, emoji_1f4f8, emoji_1f4f9, emoji_1f4fa, emoji_1f4fb,
                emoji_1f4fc, emoji_1f4fd, emoji_1f4ff, emoji_1f500, emoji_1f502,
                emoji_1f505, emoji_1f506, emoji_1f50b, emoji_1f50c, emoji_1f50d,
                emoji_1f50e, emoji_1f50f, emoji_1f510, emoji_1f511, emoji_1f512,
                emoji_1f513, emoji_1f514, emoji_1f515, emoji_1f516, emoji_1f517,
                emoji_1f518, emoji_1f51b, emoji_1f51c, emoji_1f51d, emoji_1f525,
                emoji_1f526, emoji_1f527, emoji_1f528, emoji_1f529, emoji_1f52a,
                emoji_1f52b, emoji_1f52c, emoji_1f52d, emoji_1f52e, emoji_1f52f,
                emoji_1f530, emoji_1f531, emoji_1f533, emoji_1f536, emoji_1f537,
                emoji_1f538, emoji_1f539, emoji_1f53a, emoji_1f53b, emoji_1f53c,
                emoji_1f53d, emoji_1f549, emoji_1f54a, emoji_1f54b, emoji_1f54c,
                emoji_1f54d, emoji_1f54e, emoji_1f557, emoji_1f56f, emoji_1f573,
                emoji_1f575, emoji_1f576, emoji_1f577, emoji_1f578, emoji_1f579,
                emoji_1f587, emoji_1f58a, emoji_1f58b, emoji_1f58c, emoji_1f58d,
                emoji_1f5a5, emoji_1f5a8, emoji_1f5b1, emoji_1f5b2, emoji_1f5bc,
                emoji_1f5c2, emoji_1f5c3, emoji_1f5c4, emoji_1f5d1, emoji_1f5d2,
                emoji_1f5d3, emoji_1f5dc, emoji_1f5dd, emoji_1f5de, emoji_1f5e1,
                emoji_1f5e8, emoji_1f5ef, emoji_1f5fa, emoji_1f5fb, emoji_1f5fc,
                emoji_1f5fd, emoji_1f5fe, emoji_1f5ff, emoji_1f600, emoji_1f601,
                emoji_1f602, emoji_1f603, emoji_1f604, emoji_1f605, emoji_1f606,
                emoji_1f607, emoji_1f608, emoji_1f609, emoji_1f60a, emoji_1f60b,
                emoji_1f60c, emoji_1f60d, emoji_1f60e, emoji_1f60f, emoji_1f610,
                emoji_1f611, emoji_1f612, emoji_1f613, emoji_1f614, emoji_1f615,
                emoji_1f616, emoji_1f617, emoji_1f618, emoji_1f619, emoji_1f61a,
                emoji_1f61b, emoji_1f61c, emoji_1f61d, emoji_1f61e, emoji_1f61f,
                emoji_1f620, emoji_1f621, emoji_1f622, emoji_1f623, emoji_1f624,
                emoji_1f625, emoji_1f626, emoji_1f627, emoji_1f628, emoji_1f629,
                emoji_1f62a, emoji_1f62b, emoji_1f62c, emoji_1f62d, emoji_1f62e,
                emoji_1f62f, emoji_1f630, emoji_1f631, emoji_1f632, emoji_1f633,
                emoji_1f634, emoji_1f635, emoji_1f636, emoji_1f637, emoji_1f63a,
                emoji_1f641, emoji_1f642, emoji_1f643, emoji_1f644, emoji_1f645,
                emoji_1f646, emoji_1f647, emoji_1f648, emoji_1f649, emoji_1f64a,
                emoji_1f64b, emoji_1f64c, emoji_1f64d, emoji_1f64e, emoji_1f64f,
                emoji_1f680, emoji_1f681, emoji_1f682, emoji_1f683, emoji_1f684,
                emoji_1f685, emoji_1f686, emoji_1f687, emoji_1f688, emoji_1f689,
                emoji_1f68a, emoji_1f68b, emoji_1f68c, emoji_1f68d, emoji_1f68e,
                emoji_1f68f, emoji_1f690, emoji_1f691, emoji_1f692, emoji_1f693,
                emoji_1f694, emoji_1f695, emoji_1f696, emoji_1f697, emoji_1f698,
                emoji_1f699, emoji_1f69a, emoji_1f69c, emoji_1f69d, emoji_1f69e,
                emoji_1f69f, emoji_1f6a0, emoji_1f6a1, emoji_1f6a2, emoji_1f6a3,
                emoji_1f6a4, emoji_1f6a5, emoji_1f6a6, emoji_1f6a7, emoji_1f6a8,
                emoji_1f6a9, emoji_1f6aa, emoji_1f6ab, emoji_1f6ac, emoji_1f6ae,
                emoji_1f6af, emoji_1f6b0, emoji_1f6b2, emoji_1f6b4, emoji_1f6b5,
                emoji_1f6b6, emoji_1f6b8, emoji_1f6b9, emoji_1f6ba, emoji_1f6bb,
                emoji_1f6bc, emoji_1f6bd, emoji_1f6be, emoji_1f6bf, emoji_1f6c1,
                emoji_1f6c2, emoji_1f6c3, emoji_1f6c5, emoji_1f6cb, emoji_1f6cc,
                emoji_1f6cd, emoji_1f6cf, emoji_1f6d0, emoji_1f6d1, emoji_1f6d2,
                emoji_1f6e0, emoji_1f6e1, emoji_1f6e2, emoji_1f6e3, emoji_1f6e4,
                emoji_1f6e5, emoji_1f6e9, emoji_1f6f0, emoji_1f6f3, emoji_1f6f4,
                emoji_1f6f5, emoji_1f6f6, emoji_1f910, emoji_1f911, emoji_1f912,
                emoji_1f913, emoji_1f914, emoji_1f915, emoji_1f916, emoji_1f917,
                emoji_1f918, emoji_1f91b, emoji_1f91c, emoji_1f91d, emoji_1f91e,
                emoji_1f920, emoji_1f921, emoji_1f922, emoji_1f923, emoji_1f924,
                emoji_1f925, emoji_1f926, emoji_1f927, emoji_1f933, emoji_1f934,
                emoji_1f936, emoji_1f937, emoji_1f938, emoji_1f939, emoji_1f93a,
                emoji_1f93c, emoji_1f93d, emoji_1f93e, emoji_1f940, emoji_1f941,
                emoji_1f942, emoji_1f943, emoji_1f944, emoji_1f945, emoji_1f947,
                emoji_1f948, emoji_1f949, emoji_1f94a, emoji_1f94b, emoji_1f950,
                emoji_1f952, emoji_1f953, emoji_1f954, emoji_1f955, emoji_1f956,
                emoji_1f957, emoji_1f958, emoji_1f959, emoji_1f95a, emoji_1f95b,
                emoji_1f95c, emoji_1f95d, emoji_1f95e, emoji_1f980, emoji_1f981,
                emoji_1f982, emoji_1f983, emoji_1f984, emoji_1f985, emoji_1f986,
                emoji_1f988, emoji_1f989, emoji_1f98a, emoji_1f98b, emoji_1f98c,
                emoji_1f98d, emoji_1f98e, emoji_1f98f, emoji_1f990, emoji_1f991,
                emoji_1f9c0, emoji_203c, emoji_2049, emoji_2122, emoji_2194,
                emoji_2195, emoji_2196, emoji_2197, emoji_2198, emoji_2199,
                emoji_21a9, emoji_21aa, emoji_231a, emoji_231b, emoji_23f0,
                emoji_23f1, emoji_23f2, emoji_23f3, emoji_23f8, emoji_25ab,
                emoji_25fb, emoji_25fd, emoji_2601, emoji_2602, emoji_2603,
                emoji_2604, emoji_2611, emoji_2614, emoji_2615, emoji_2618,
                emoji_261d, emoji_2620, emoji_2622, emoji_2626, emoji_262a,
                emoji_262e, emoji_262f, emoji_2638, emoji_2639, emoji_263a,
                emoji_2649, emoji_264a, emoji_264b, emoji_264c, emoji_264d,
                emoji_264e, emoji_264f, emoji_2650, emoji_2651, emoji_2653,
                emoji_2668, emoji_267f, emoji_2692, emoji_2693, emoji_2694,
                emoji_2695, emoji_2696, emoji_2699, emoji_269c, emoji_26a0,
                emoji_26a1, emoji_26b0, emoji_26b1, emoji_26bd, emoji_26be,
                emoji_26c5, emoji_26c8, emoji_26ce, emoji_26cf, emoji_26d1,
                emoji_26d3, emoji_26d4, emoji_26e9, emoji_26ea, emoji_26f0,
                emoji_26f1, emoji_26f2, emoji_26f4, emoji_26f5, emoji_26f7,
                emoji_26f8, emoji_26f9, emoji_26fa, emoji_26fd, emoji_2705,
                emoji_2708, emoji_2709, emoji_270a, emoji_270c, emoji_270f,
                emoji_2714, emoji_2716, emoji_271d, emoji_2721, emoji_2728,
                emoji_2733, emoji_2744, emoji_2747, emoji_274c, emoji_2754,
                emoji_2755, emoji_2757, emoji_2763, emoji_2795, emoji_2796,
                emoji_2797, emoji_27b0, emoji_27bf, emoji_2b1c, emoji_2b50,
                emoji_3030, emoji_303d, emoji_a9, emoji_ae;

        static {
            // Runs once, during initialization of Ids; another thread that reads a field while the
            // block is running waits until it finishes, so no reader sees a field still at its
            // default zero. No assignment reads another field, so their order inside the block
            // does not change any result, but it matches the declaration list, which keeps the
            // pattern easy to check. This first value is the base: the field at zero-based
            // position i holds 0x7f080a8f + i plus the number of skipped values before it, and
            // here i = 0 with nothing skipped.
            emoji_1f004 = 0x7f080a8f;
            // All literals here have the top bit clear; for example 0x7f080a8f is 2131233423,
            // below Integer.MAX_VALUE of 2147483647. So every value is a positive int and sorts
            // the same whether it is read as signed or unsigned.
            emoji_1f300 = 0x7f080a90;
            emoji_1f301 = 0x7f080a91;
            emoji_1f302 = 0x7f080a92;
            emoji_1f303 = 0x7f080a93;
            emoji_1f304 = 0x7f080a94;
            emoji_1f305 = 0x7f080a95;
            emoji_1f306 = 0x7f080a96;
            emoji_1f307 = 0x7f080a97;
            emoji_1f308 = 0x7f080a98;
            emoji_1f309 = 0x7f080a99;
            emoji_1f30a = 0x7f080a9a;
            emoji_1f30b = 0x7f080a9b;
            emoji_1f30c = 0x7f080a9c;
            emoji_1f30d = 0x7f080a9d;
            emoji_1f30e = 0x7f080a9e;
            emoji_1f30f = 0x7f080a9f;
            emoji_1f310 = 0x7f080aa0;
            emoji_1f311 = 0x7f080aa1;
            emoji_1f312 = 0x7f080aa2;
            emoji_1f313 = 0x7f080aa3;
            emoji_1f314 = 0x7f080aa4;
            emoji_1f315 = 0x7f080aa5;
            emoji_1f316 = 0x7f080aa6;
            emoji_1f317 = 0x7f080aa7;
            emoji_1f318 = 0x7f080aa8;
            emoji_1f319 = 0x7f080aa9;
            emoji_1f31a = 0x7f080aaa;
            emoji_1f31b = 0x7f080aab;
            emoji_1f31c = 0x7f080aac;
            emoji_1f31d = 0x7f080aad;
            emoji_1f31e = 0x7f080aae;
            emoji_1f31f = 0x7f080aaf;
            emoji_1f320 = 0x7f080ab0;
            emoji_1f321 = 0x7f080ab1;
            // emoji_1f321 holds 0x7f080ab1 and this field holds 0x7f080ab2: the name suffix jumps
            // while the value goes up by one, because values follow position in the list, not the
            // digits in the name.
            emoji_1f324 = 0x7f080ab2;
            emoji_1f325 = 0x7f080ab3;
            emoji_1f326 = 0x7f080ab4;
            emoji_1f327 = 0x7f080ab5;
            emoji_1f328 = 0x7f080ab6;
            emoji_1f329 = 0x7f080ab7;
            emoji_1f32a = 0x7f080ab8;
            emoji_1f32b = 0x7f080ab9;
            emoji_1f32c = 0x7f080aba;
            emoji_1f32d = 0x7f080abb;
            emoji_1f32e = 0x7f080abc;
            emoji_1f32f = 0x7f080abd;
            emoji_1f330 = 0x7f080abe;
            emoji_1f331 = 0x7f080abf;
            emoji_1f332 = 0x7f080ac0;
            // This is the last field before the first skipped value. It sits at position 50, so
            // 0x7f080a8f + 50 = 0x7f080ac1, and up to this point the offset from the base equals
            // the position.
            emoji_1f333 = 0x7f080ac1;
            // 0x7f080ac2 is assigned to no field, so from here on each value is the base plus the
            // position plus one. emoji_1f335 at position 51 gets 0x7f080a8f + 51 + 1 = 0x7f080ac3.
            // A field placed between emoji_1f333 and emoji_1f335 could use the free value without
            // clashing with any value in this class.
            emoji_1f335 = 0x7f080ac3;
            emoji_1f336 = 0x7f080ac4;
            emoji_1f337 = 0x7f080ac5;
            emoji_1f338 = 0x7f080ac6;
            emoji_1f339 = 0x7f080ac7;
            emoji_1f33a = 0x7f080ac8;
            emoji_1f33b = 0x7f080ac9;
            emoji_1f33c = 0x7f080aca;
            emoji_1f33d = 0x7f080acb;
            emoji_1f33e = 0x7f080acc;
            emoji_1f33f = 0x7f080acd;
            emoji_1f340 = 0x7f080ace;
            emoji_1f341 = 0x7f080acf;
            emoji_1f342 = 0x7f080ad0;
            emoji_1f343 = 0x7f080ad1;
            emoji_1f344 = 0x7f080ad2;
            emoji_1f345 = 0x7f080ad3;
            emoji_1f347 = 0x7f080ad4;
            emoji_1f348 = 0x7f080ad5;
            emoji_1f349 = 0x7f080ad6;
            emoji_1f34a = 0x7f080ad7;
            emoji_1f34b = 0x7f080ad8;
            emoji_1f34c = 0x7f080ad9;
            emoji_1f34d = 0x7f080ada;
            emoji_1f34e = 0x7f080adb;
            emoji_1f34f = 0x7f080adc;
            emoji_1f350 = 0x7f080add;
            emoji_1f351 = 0x7f080ade;
            emoji_1f352 = 0x7f080adf;
            emoji_1f353 = 0x7f080ae0;
            emoji_1f354 = 0x7f080ae1;
            emoji_1f355 = 0x7f080ae2;
            emoji_1f356 = 0x7f080ae3;
            emoji_1f357 = 0x7f080ae4;
            emoji_1f358 = 0x7f080ae5;
            emoji_1f359 = 0x7f080ae6;
            emoji_1f35a = 0x7f080ae7;
            emoji_1f35b = 0x7f080ae8;
            emoji_1f35c = 0x7f080ae9;
            emoji_1f35d = 0x7f080aea;
            emoji_1f35e = 0x7f080aeb;
            emoji_1f35f = 0x7f080aec;
            emoji_1f360 = 0x7f080aed;
            emoji_1f361 = 0x7f080aee;
            emoji_1f362 = 0x7f080aef;
            emoji_1f363 = 0x7f080af0;
            emoji_1f364 = 0x7f080af1;
            emoji_1f365 = 0x7f080af2;
            emoji_1f366 = 0x7f080af3;
            emoji_1f367 = 0x7f080af4;
            emoji_1f368 = 0x7f080af5;
            emoji_1f369 = 0x7f080af6;
            emoji_1f36a = 0x7f080af7;
            emoji_1f36b = 0x7f080af8;
            emoji_1f36c = 0x7f080af9;
            emoji_1f36d = 0x7f080afa;
            emoji_1f36e = 0x7f080afb;
            emoji_1f36f = 0x7f080afc;
            emoji_1f370 = 0x7f080afd;
            emoji_1f371 = 0x7f080afe;
            emoji_1f372 = 0x7f080aff;
            // 0x7f080aff to 0x7f080b00 is a carry into the third hex digit, still a difference of
            // exactly one. A check that compares only the last two hex digits would wrongly report
            // a gap here.
            emoji_1f373 = 0x7f080b00;
            emoji_1f374 = 0x7f080b01;
            emoji_1f376 = 0x7f080b02;
            emoji_1f377 = 0x7f080b03;
            emoji_1f378 = 0x7f080b04;
            emoji_1f379 = 0x7f080b05;
            emoji_1f37a = 0x7f080b06;
            emoji_1f37b = 0x7f080b07;
            emoji_1f37d = 0x7f080b08;
            emoji_1f37e = 0x7f080b09;
            emoji_1f37f = 0x7f080b0a;
            emoji_1f380 = 0x7f080b0b;
            emoji_1f381 = 0x7f080b0c;
            emoji_1f382 = 0x7f080b0d;
            emoji_1f383 = 0x7f080b0e;
            emoji_1f384 = 0x7f080b0f;
            emoji_1f385 = 0x7f080b10;
            emoji_1f386 = 0x7f080b11;
            emoji_1f387 = 0x7f080b12;
            emoji_1f388 = 0x7f080b13;
            emoji_1f389 = 0x7f080b14;
            emoji_1f38a = 0x7f080b15;
            emoji_1f38b = 0x7f080b16;
            emoji_1f38c = 0x7f080b17;
            emoji_1f38d = 0x7f080b18;
            emoji_1f38e = 0x7f080b19;
            emoji_1f38f = 0x7f080b1a;
            emoji_1f390 = 0x7f080b1b;
            emoji_1f391 = 0x7f080b1c;
            emoji_1f392 = 0x7f080b1d;
            emoji_1f393 = 0x7f080b1e;
            emoji_1f396 = 0x7f080b1f;
            emoji_1f397 = 0x7f080b20;
            emoji_1f399 = 0x7f080b21;
            emoji_1f39a = 0x7f080b22;
            emoji_1f39b = 0x7f080b23;
            emoji_1f39e = 0x7f080b24;
            emoji_1f3a0 = 0x7f080b25;
            emoji_1f3a1 = 0x7f080b26;
            emoji_1f3a2 = 0x7f080b27;
            emoji_1f3a3 = 0x7f080b28;
            emoji_1f3a4 = 0x7f080b29;
            emoji_1f3a5 = 0x7f080b2a;
            emoji_1f3a6 = 0x7f080b2b;
            emoji_1f3a7 = 0x7f080b2c;
            emoji_1f3a9 = 0x7f080b2d;
            emoji_1f3aa = 0x7f080b2e;
            emoji_1f3ab = 0x7f080b2f;
            emoji_1f3ac = 0x7f080b30;
            emoji_1f3ad = 0x7f080b31;
            emoji_1f3ae = 0x7f080b32;
            emoji_1f3af = 0x7f080b33;
            emoji_1f3b0 = 0x7f080b34;
            emoji_1f3b1 = 0x7f080b35;
            emoji_1f3b2 = 0x7f080b36;
            emoji_1f3b3 = 0x7f080b37;
            emoji_1f3b4 = 0x7f080b38;
            emoji_1f3b5 = 0x7f080b39;
            emoji_1f3b6 = 0x7f080b3a;
            emoji_1f3b7 = 0x7f080b3b;
            emoji_1f3b8 = 0x7f080b3c;
            emoji_1f3b9 = 0x7f080b3d;
            emoji_1f3ba = 0x7f080b3e;
            emoji_1f3bb = 0x7f080b3f;
            emoji_1f3bc = 0x7f080b40;
            emoji_1f3bd = 0x7f080b41;
            emoji_1f3be = 0x7f080b42;
            emoji_1f3bf = 0x7f080b43;
            emoji_1f3c0 = 0x7f080b44;
            emoji_1f3c1 = 0x7f080b45;
            emoji_1f3c2 = 0x7f080b46;
            emoji_1f3c3 = 0x7f080b47;
            emoji_1f3c4 = 0x7f080b48;
            emoji_1f3c5 = 0x7f080b49;
            emoji_1f3c6 = 0x7f080b4a;
            emoji_1f3c7 = 0x7f080b4b;
            emoji_1f3c8 = 0x7f080b4c;
            emoji_1f3c9 = 0x7f080b4d;
            emoji_1f3ca = 0x7f080b4e;
            emoji_1f3cb = 0x7f080b4f;
            emoji_1f3cc = 0x7f080b50;
            emoji_1f3cd = 0x7f080b51;
            emoji_1f3ce = 0x7f080b52;
            emoji_1f3cf = 0x7f080b53;
            emoji_1f3d0 = 0x7f080b54;
            emoji_1f3d1 = 0x7f080b55;
            emoji_1f3d2 = 0x7f080b56;
            emoji_1f3d3 = 0x7f080b57;
            emoji_1f3d4 = 0x7f080b58;
            emoji_1f3d5 = 0x7f080b59;
            emoji_1f3d6 = 0x7f080b5a;
            emoji_1f3d7 = 0x7f080b5b;
            emoji_1f3d8 = 0x7f080b5c;
            emoji_1f3d9 = 0x7f080b5d;
            emoji_1f3da = 0x7f080b5e;
            emoji_1f3db = 0x7f080b5f;
            emoji_1f3dc = 0x7f080b60;
            emoji_1f3dd = 0x7f080b61;
            emoji_1f3de = 0x7f080b62;
            emoji_1f3df = 0x7f080b63;
            emoji_1f3e0 = 0x7f080b64;
            emoji_1f3e1 = 0x7f080b65;
            emoji_1f3e2 = 0x7f080b66;
            emoji_1f3e3 = 0x7f080b67;
            emoji_1f3e4 = 0x7f080b68;
            emoji_1f3e5 = 0x7f080b69;
            emoji_1f3e8 = 0x7f080b6a;
            emoji_1f3e9 = 0x7f080b6b;
            emoji_1f3ea = 0x7f080b6c;
            emoji_1f3eb = 0x7f080b6d;
            emoji_1f3ec = 0x7f080b6e;
            emoji_1f3ed = 0x7f080b6f;
            emoji_1f3ee = 0x7f080b70;
            emoji_1f3ef = 0x7f080b71;
            emoji_1f3f0 = 0x7f080b72;
            emoji_1f3f3 = 0x7f080b73;
            emoji_1f3f5 = 0x7f080b74;
            emoji_1f3f7 = 0x7f080b75;
            emoji_1f3f8 = 0x7f080b76;
            emoji_1f3f9 = 0x7f080b77;
            emoji_1f3fa = 0x7f080b78;
            // Worked check in the once-offset stretch: emoji_1f400 is at position 233, so
            // 0x7f080a8f + 233 + 1 = 0x7f080b79, which matches the literal.
            emoji_1f400 = 0x7f080b79;
            emoji_1f401 = 0x7f080b7a;
            emoji_1f402 = 0x7f080b7b;
            emoji_1f403 = 0x7f080b7c;
            emoji_1f404 = 0x7f080b7d;
            emoji_1f405 = 0x7f080b7e;
            emoji_1f406 = 0x7f080b7f;
            emoji_1f407 = 0x7f080b80;
            emoji_1f409 = 0x7f080b81;
            emoji_1f40a = 0x7f080b82;
            emoji_1f40b = 0x7f080b83;
            emoji_1f40c = 0x7f080b84;
            emoji_1f40d = 0x7f080b85;
            emoji_1f40e = 0x7f080b86;
            emoji_1f40f = 0x7f080b87;
            emoji_1f410 = 0x7f080b88;
            emoji_1f411 = 0x7f080b89;
            emoji_1f412 = 0x7f080b8a;
            emoji_1f413 = 0x7f080b8b;
            emoji_1f414 = 0x7f080b8c;
            emoji_1f415 = 0x7f080b8d;
            emoji_1f416 = 0x7f080b8e;
            emoji_1f417 = 0x7f080b8f;
            emoji_1f418 = 0x7f080b90;
            emoji_1f419 = 0x7f080b91;
            emoji_1f41a = 0x7f080b92;
            emoji_1f41d = 0x7f080b93;
            emoji_1f41e = 0x7f080b94;
            emoji_1f41f = 0x7f080b95;
            emoji_1f420 = 0x7f080b96;
            emoji_1f421 = 0x7f080b97;
            emoji_1f422 = 0x7f080b98;
            emoji_1f423 = 0x7f080b99;
            emoji_1f424 = 0x7f080b9a;
            emoji_1f425 = 0x7f080b9b;
            emoji_1f426 = 0x7f080b9c;
            emoji_1f427 = 0x7f080b9d;
            emoji_1f428 = 0x7f080b9e;
            emoji_1f429 = 0x7f080b9f;
            emoji_1f42a = 0x7f080ba0;
            emoji_1f42b = 0x7f080ba1;
            emoji_1f42c = 0x7f080ba2;
            emoji_1f42d = 0x7f080ba3;
            emoji_1f42e = 0x7f080ba4;
            emoji_1f42f = 0x7f080ba5;
            emoji_1f430 = 0x7f080ba6;
            emoji_1f431 = 0x7f080ba7;
            emoji_1f432 = 0x7f080ba8;
            emoji_1f433 = 0x7f080ba9;
            emoji_1f434 = 0x7f080baa;
            emoji_1f435 = 0x7f080bab;
            emoji_1f436 = 0x7f080bac;
            emoji_1f437 = 0x7f080bad;
            emoji_1f438 = 0x7f080bae;
            emoji_1f439 = 0x7f080baf;
            emoji_1f43a = 0x7f080bb0;
            emoji_1f43b = 0x7f080bb1;
            emoji_1f43c = 0x7f080bb2;
            emoji_1f43d = 0x7f080bb3;
            emoji_1f43e = 0x7f080bb4;
            emoji_1f43f = 0x7f080bb5;
            emoji_1f440 = 0x7f080bb6;
            emoji_1f442 = 0x7f080bb7;
            emoji_1f443 = 0x7f080bb8;
            emoji_1f444 = 0x7f080bb9;
            emoji_1f445 = 0x7f080bba;
            emoji_1f446 = 0x7f080bbb;
            emoji_1f447 = 0x7f080bbc;
            emoji_1f448 = 0x7f080bbd;
            emoji_1f449 = 0x7f080bbe;
            emoji_1f44d = 0x7f080bbf;
            emoji_1f44e = 0x7f080bc0;
            emoji_1f451 = 0x7f080bc1;
            emoji_1f454 = 0x7f080bc2;
            emoji_1f455 = 0x7f080bc3;
            emoji_1f456 = 0x7f080bc4;
            emoji_1f457 = 0x7f080bc5;
            emoji_1f458 = 0x7f080bc6;
            emoji_1f45b = 0x7f080bc7;
            emoji_1f45c = 0x7f080bc8;
            emoji_1f45d = 0x7f080bc9;
            emoji_1f45f = 0x7f080bca;
            emoji_1f460 = 0x7f080bcb;
            emoji_1f463 = 0x7f080bcc;
            emoji_1f464 = 0x7f080bcd;
            emoji_1f465 = 0x7f080bce;
            emoji_1f466 = 0x7f080bcf;
            emoji_1f467 = 0x7f080bd0;
            emoji_1f46a = 0x7f080bd1;
            emoji_1f46e = 0x7f080bd2;
            emoji_1f470 = 0x7f080bd3;
            emoji_1f471 = 0x7f080bd4;
            emoji_1f476 = 0x7f080bd5;
            emoji_1f477 = 0x7f080bd6;
            emoji_1f478 = 0x7f080bd7;
            emoji_1f479 = 0x7f080bd8;
            emoji_1f47a = 0x7f080bd9;
            emoji_1f47b = 0x7f080bda;
            emoji_1f47d = 0x7f080bdb;
            emoji_1f47e = 0x7f080bdc;
            emoji_1f47f = 0x7f080bdd;
            emoji_1f480 = 0x7f080bde;
            emoji_1f481 = 0x7f080bdf;
            emoji_1f482 = 0x7f080be0;
            emoji_1f483 = 0x7f080be1;
            emoji_1f484 = 0x7f080be2;
            emoji_1f485 = 0x7f080be3;
            emoji_1f486 = 0x7f080be4;
            emoji_1f487 = 0x7f080be5;
            emoji_1f488 = 0x7f080be6;
            emoji_1f489 = 0x7f080be7;
            emoji_1f48a = 0x7f080be8;
            emoji_1f48b = 0x7f080be9;
            emoji_1f48c = 0x7f080bea;
            emoji_1f48d = 0x7f080beb;
            emoji_1f48e = 0x7f080bec;
            emoji_1f48f = 0x7f080bed;
            emoji_1f490 = 0x7f080bee;
            emoji_1f491 = 0x7f080bef;
            emoji_1f492 = 0x7f080bf0;
            emoji_1f493 = 0x7f080bf1;
            emoji_1f494 = 0x7f080bf2;
            emoji_1f495 = 0x7f080bf3;
            emoji_1f496 = 0x7f080bf4;
            emoji_1f497 = 0x7f080bf5;
            emoji_1f498 = 0x7f080bf6;
            emoji_1f499 = 0x7f080bf7;
            emoji_1f49a = 0x7f080bf8;
            emoji_1f49b = 0x7f080bf9;
            emoji_1f49c = 0x7f080bfa;
            emoji_1f49d = 0x7f080bfb;
            emoji_1f49e = 0x7f080bfc;
            emoji_1f49f = 0x7f080bfd;
            emoji_1f4a0 = 0x7f080bfe;
            emoji_1f4a1 = 0x7f080bff;
            // Another carry, from 0x7f080bff to 0x7f080c00, with a step of one and no gap.
            emoji_1f4a2 = 0x7f080c00;
            emoji_1f4a3 = 0x7f080c01;
            emoji_1f4a4 = 0x7f080c02;
            emoji_1f4a5 = 0x7f080c03;
            emoji_1f4a6 = 0x7f080c04;
            emoji_1f4a7 = 0x7f080c05;
            emoji_1f4a8 = 0x7f080c06;
            emoji_1f4a9 = 0x7f080c07;
            emoji_1f4aa = 0x7f080c08;
            // emoji_1f4ab at position 377 closes the stretch that is offset by one: 0x7f080a8f +
            // 377 + 1 = 0x7f080c09.
            emoji_1f4ab = 0x7f080c09;
            // 0x7f080c0a is the second value left unassigned. emoji_1f4ad at position 378 gets
            // 0x7f080a8f + 378 + 2 = 0x7f080c0b, and from here the offset beyond the position is
            // two.
            emoji_1f4ad = 0x7f080c0b;
            emoji_1f4ae = 0x7f080c0c;
            emoji_1f4af = 0x7f080c0d;
            emoji_1f4b0 = 0x7f080c0e;
            emoji_1f4b1 = 0x7f080c0f;
            emoji_1f4b2 = 0x7f080c10;
            emoji_1f4b3 = 0x7f080c11;
            emoji_1f4b4 = 0x7f080c12;
            emoji_1f4b8 = 0x7f080c13;
            emoji_1f4b9 = 0x7f080c14;
            emoji_1f4ba = 0x7f080c15;
            emoji_1f4bb = 0x7f080c16;
            emoji_1f4bc = 0x7f080c17;
            emoji_1f4bd = 0x7f080c18;
            emoji_1f4be = 0x7f080c19;
            emoji_1f4bf = 0x7f080c1a;
            emoji_1f4c0 = 0x7f080c1b;
            emoji_1f4c1 = 0x7f080c1c;
            emoji_1f4c2 = 0x7f080c1d;
            emoji_1f4c3 = 0x7f080c1e;
            // emoji_1f4c4 at position 398: 0x7f080a8f + 398 + 2 = 0x7f080c1f.
            emoji_1f4c4 = 0x7f080c1f;
            // The third and last unused value, 0x7f080c20, lies between the previous field and
            // this one. Every later field holds the base plus its position plus three, so
            // emoji_1f4c6 at position 399 gets 0x7f080c21.
            emoji_1f4c6 = 0x7f080c21;
            emoji_1f4c7 = 0x7f080c22;
            emoji_1f4c8 = 0x7f080c23;
            emoji_1f4c9 = 0x7f080c24;
            emoji_1f4ca = 0x7f080c25;
            emoji_1f4cb = 0x7f080c26;
            emoji_1f4cc = 0x7f080c27;
            emoji_1f4cd = 0x7f080c28;
            emoji_1f4ce = 0x7f080c29;
            emoji_1f4cf = 0x7f080c2a;
            emoji_1f4d0 = 0x7f080c2b;
            emoji_1f4d1 = 0x7f080c2c;
            emoji_1f4d2 = 0x7f080c2d;
            emoji_1f4d3 = 0x7f080c2e;
            emoji_1f4d4 = 0x7f080c2f;
            emoji_1f4d5 = 0x7f080c30;
            emoji_1f4d6 = 0x7f080c31;
            emoji_1f4d7 = 0x7f080c32;
            emoji_1f4d8 = 0x7f080c33;
            emoji_1f4d9 = 0x7f080c34;
            emoji_1f4da = 0x7f080c35;
            emoji_1f4db = 0x7f080c36;
            emoji_1f4dc = 0x7f080c37;
            emoji_1f4dd = 0x7f080c38;
            emoji_1f4de = 0x7f080c39;
            emoji_1f4df = 0x7f080c3a;
            emoji_1f4e0 = 0x7f080c3b;
            emoji_1f4e1 = 0x7f080c3c;
            emoji_1f4e2 = 0x7f080c3d;
            emoji_1f4e3 = 0x7f080c3e;
            emoji_1f4e4 = 0x7f080c3f;
            emoji_1f4e5 = 0x7f080c40;
            emoji_1f4e6 = 0x7f080c41;
            emoji_1f4e7 = 0x7f080c42;
            emoji_1f4e8 = 0x7f080c43;
            emoji_1f4e9 = 0x7f080c44;
            emoji_1f4ea = 0x7f080c45;
            emoji_1f4eb = 0x7f080c46;
            emoji_1f4ec = 0x7f080c47;
            emoji_1f4ed = 0x7f080c48;
            emoji_1f4ee = 0x7f080c49;
            emoji_1f4ef = 0x7f080c4a;
            emoji_1f4f0 = 0x7f080c4b;
            emoji_1f4f1 = 0x7f080c4c;
            emoji_1f4f2 = 0x7f080c4d;
            emoji_1f4f3 = 0x7f080c4e;
            emoji_1f4f7 = 0x7f080c4f;
            emoji_1f4f8 = 0x7f080c50;
            emoji_1f4f9 = 0x7f080c51;
            emoji_1f4fa = 0x7f080c52;
            emoji_1f4fb = 0x7f080c53;
            emoji_1f4fc = 0x7f080c54;
            emoji_1f4fd = 0x7f080c55;
            emoji_1f4ff = 0x7f080c56;
            emoji_1f500 = 0x7f080c57;
            emoji_1f502 = 0x7f080c58;
            emoji_1f505 = 0x7f080c59;
            emoji_1f506 = 0x7f080c5a;
            emoji_1f50b = 0x7f080c5b;
            emoji_1f50c = 0x7f080c5c;
            emoji_1f50d = 0x7f080c5d;
            emoji_1f50e = 0x7f080c5e;
            emoji_1f50f = 0x7f080c5f;
            emoji_1f510 = 0x7f080c60;
            emoji_1f511 = 0x7f080c61;
            emoji_1f512 = 0x7f080c62;
            emoji_1f513 = 0x7f080c63;
            emoji_1f514 = 0x7f080c64;
            emoji_1f515 = 0x7f080c65;
            emoji_1f516 = 0x7f080c66;
            emoji_1f517 = 0x7f080c67;
            emoji_1f518 = 0x7f080c68;
            emoji_1f51b = 0x7f080c69;
            emoji_1f51c = 0x7f080c6a;
            emoji_1f51d = 0x7f080c6b;
            emoji_1f525 = 0x7f080c6c;
            emoji_1f526 = 0x7f080c6d;
            emoji_1f527 = 0x7f080c6e;
            emoji_1f528 = 0x7f080c6f;
            emoji_1f529 = 0x7f080c70;
            emoji_1f52a = 0x7f080c71;
            emoji_1f52b = 0x7f080c72;
            emoji_1f52c = 0x7f080c73;
            emoji_1f52d = 0x7f080c74;
            emoji_1f52e = 0x7f080c75;
            emoji_1f52f = 0x7f080c76;
            emoji_1f530 = 0x7f080c77;
            emoji_1f531 = 0x7f080c78;
            emoji_1f533 = 0x7f080c79;
            emoji_1f536 = 0x7f080c7a;
            emoji_1f537 = 0x7f080c7b;
            emoji_1f538 = 0x7f080c7c;
            emoji_1f539 = 0x7f080c7d;
            emoji_1f53a = 0x7f080c7e;
            emoji_1f53b = 0x7f080c7f;
            emoji_1f53c = 0x7f080c80;
            emoji_1f53d = 0x7f080c81;
            emoji_1f549 = 0x7f080c82;
            emoji_1f54a = 0x7f080c83;
            emoji_1f54b = 0x7f080c84;
            emoji_1f54c = 0x7f080c85;
            emoji_1f54d = 0x7f080c86;
            emoji_1f54e = 0x7f080c87;
            emoji_1f557 = 0x7f080c88;
            emoji_1f56f = 0x7f080c89;
            emoji_1f573 = 0x7f080c8a;
            emoji_1f575 = 0x7f080c8b;
            emoji_1f576 = 0x7f080c8c;
            emoji_1f577 = 0x7f080c8d;
            emoji_1f578 = 0x7f080c8e;
            emoji_1f579 = 0x7f080c8f;
            emoji_1f587 = 0x7f080c90;
            emoji_1f58a = 0x7f080c91;
            emoji_1f58b = 0x7f080c92;
            emoji_1f58c = 0x7f080c93;
            emoji_1f58d = 0x7f080c94;
            emoji_1f5a5 = 0x7f080c95;
            emoji_1f5a8 = 0x7f080c96;
            emoji_1f5b1 = 0x7f080c97;
            emoji_1f5b2 = 0x7f080c98;
            emoji_1f5bc = 0x7f080c99;
            emoji_1f5c2 = 0x7f080c9a;
            emoji_1f5c3 = 0x7f080c9b;
            emoji_1f5c4 = 0x7f080c9c;
            emoji_1f5d1 = 0x7f080c9d;
            emoji_1f5d2 = 0x7f080c9e;
            emoji_1f5d3 = 0x7f080c9f;
            emoji_1f5dc = 0x7f080ca0;
            emoji_1f5dd = 0x7f080ca1;
            emoji_1f5de = 0x7f080ca2;
            emoji_1f5e1 = 0x7f080ca3;
            emoji_1f5e8 = 0x7f080ca4;
            emoji_1f5ef = 0x7f080ca5;
            emoji_1f5fa = 0x7f080ca6;
            emoji_1f5fb = 0x7f080ca7;
            emoji_1f5fc = 0x7f080ca8;
            emoji_1f5fd = 0x7f080ca9;
            emoji_1f5fe = 0x7f080caa;
            emoji_1f5ff = 0x7f080cab;
            // Worked check: emoji_1f600 sits at position 538, so 0x7f080a8f + 538 + 3 =
            // 0x7f080cac, which matches the literal. If such a check fails, a field was added,
            // removed or moved without renumbering the values after it.
            emoji_1f600 = 0x7f080cac;
            emoji_1f601 = 0x7f080cad;
            emoji_1f602 = 0x7f080cae;
            emoji_1f603 = 0x7f080caf;
            emoji_1f604 = 0x7f080cb0;
            emoji_1f605 = 0x7f080cb1;
            emoji_1f606 = 0x7f080cb2;
            emoji_1f607 = 0x7f080cb3;
            emoji_1f608 = 0x7f080cb4;
            emoji_1f609 = 0x7f080cb5;
            emoji_1f60a = 0x7f080cb6;
            emoji_1f60b = 0x7f080cb7;
            emoji_1f60c = 0x7f080cb8;
            emoji_1f60d = 0x7f080cb9;
            emoji_1f60e = 0x7f080cba;
            emoji_1f60f = 0x7f080cbb;
            emoji_1f610 = 0x7f080cbc;
            emoji_1f611 = 0x7f080cbd;
            emoji_1f612 = 0x7f080cbe;
            emoji_1f613 = 0x7f080cbf;
            emoji_1f614 = 0x7f080cc0;
            emoji_1f615 = 0x7f080cc1;
            emoji_1f616 = 0x7f080cc2;
            emoji_1f617 = 0x7f080cc3;
            emoji_1f618 = 0x7f080cc4;
            emoji_1f619 = 0x7f080cc5;
            emoji_1f61a = 0x7f080cc6;
            emoji_1f61b = 0x7f080cc7;
            emoji_1f61c = 0x7f080cc8;
            emoji_1f61d = 0x7f080cc9;
            emoji_1f61e = 0x7f080cca;
            emoji_1f61f = 0x7f080ccb;
            emoji_1f620 = 0x7f080ccc;
            emoji_1f621 = 0x7f080ccd;
            emoji_1f622 = 0x7f080cce;
            emoji_1f623 = 0x7f080ccf;
            emoji_1f624 = 0x7f080cd0;
            emoji_1f625 = 0x7f080cd1;
            emoji_1f626 = 0x7f080cd2;
            emoji_1f627 = 0x7f080cd3;
            emoji_1f628 = 0x7f080cd4;
            emoji_1f629 = 0x7f080cd5;
            emoji_1f62a = 0x7f080cd6;
            emoji_1f62b = 0x7f080cd7;
            emoji_1f62c = 0x7f080cd8;
            emoji_1f62d = 0x7f080cd9;
            emoji_1f62e = 0x7f080cda;
            emoji_1f62f = 0x7f080cdb;
            emoji_1f630 = 0x7f080cdc;
            emoji_1f631 = 0x7f080cdd;
            emoji_1f632 = 0x7f080cde;
            emoji_1f633 = 0x7f080cdf;
            emoji_1f634 = 0x7f080ce0;
            emoji_1f635 = 0x7f080ce1;
            emoji_1f636 = 0x7f080ce2;
            emoji_1f637 = 0x7f080ce3;
            emoji_1f63a = 0x7f080ce4;
            emoji_1f641 = 0x7f080ce5;
            emoji_1f642 = 0x7f080ce6;
            emoji_1f643 = 0x7f080ce7;
            emoji_1f644 = 0x7f080ce8;
            emoji_1f645 = 0x7f080ce9;
            emoji_1f646 = 0x7f080cea;
            emoji_1f647 = 0x7f080ceb;
            emoji_1f648 = 0x7f080cec;
            emoji_1f649 = 0x7f080ced;
            emoji_1f64a = 0x7f080cee;
            emoji_1f64b = 0x7f080cef;
            emoji_1f64c = 0x7f080cf0;
            emoji_1f64d = 0x7f080cf1;
            emoji_1f64e = 0x7f080cf2;
            emoji_1f64f = 0x7f080cf3;
            emoji_1f680 = 0x7f080cf4;
            emoji_1f681 = 0x7f080cf5;
            emoji_1f682 = 0x7f080cf6;
            emoji_1f683 = 0x7f080cf7;
            emoji_1f684 = 0x7f080cf8;
            emoji_1f685 = 0x7f080cf9;
            emoji_1f686 = 0x7f080cfa;
            emoji_1f687 = 0x7f080cfb;
            emoji_1f688 = 0x7f080cfc;
            emoji_1f689 = 0x7f080cfd;
            emoji_1f68a = 0x7f080cfe;
            emoji_1f68b = 0x7f080cff;
            // Carry from 0x7f080cff to 0x7f080d00 at position 622; 0x7f080a8f + 622 + 3 =
            // 0x7f080d00, so the pattern holds across it.
            emoji_1f68c = 0x7f080d00;
            emoji_1f68d = 0x7f080d01;
            emoji_1f68e = 0x7f080d02;
            emoji_1f68f = 0x7f080d03;
            emoji_1f690 = 0x7f080d04;
            emoji_1f691 = 0x7f080d05;
            emoji_1f692 = 0x7f080d06;
            emoji_1f693 = 0x7f080d07;
            emoji_1f694 = 0x7f080d08;
            emoji_1f695 = 0x7f080d09;
            emoji_1f696 = 0x7f080d0a;
            emoji_1f697 = 0x7f080d0b;
            emoji_1f698 = 0x7f080d0c;
            emoji_1f699 = 0x7f080d0d;
            emoji_1f69a = 0x7f080d0e;
            emoji_1f69c = 0x7f080d0f;
            emoji_1f69d = 0x7f080d10;
            emoji_1f69e = 0x7f080d11;
            emoji_1f69f = 0x7f080d12;
            emoji_1f6a0 = 0x7f080d13;
            emoji_1f6a1 = 0x7f080d14;
            emoji_1f6a2 = 0x7f080d15;
            emoji_1f6a3 = 0x7f080d16;
            emoji_1f6a4 = 0x7f080d17;
            emoji_1f6a5 = 0x7f080d18;
            emoji_1f6a6 = 0x7f080d19;
            emoji_1f6a7 = 0x7f080d1a;
            emoji_1f6a8 = 0x7f080d1b;
            emoji_1f6a9 = 0x7f080d1c;
            emoji_1f6aa = 0x7f080d1d;
            emoji_1f6ab = 0x7f080d1e;
            emoji_1f6ac = 0x7f080d1f;
            emoji_1f6ae = 0x7f080d20;
            emoji_1f6af = 0x7f080d21;
            emoji_1f6b0 = 0x7f080d22;
            emoji_1f6b2 = 0x7f080d23;
            emoji_1f6b4 = 0x7f080d24;
            emoji_1f6b5 = 0x7f080d25;
            emoji_1f6b6 = 0x7f080d26;
            emoji_1f6b8 = 0x7f080d27;
            emoji_1f6b9 = 0x7f080d28;
            emoji_1f6ba = 0x7f080d29;
            emoji_1f6bb = 0x7f080d2a;
            emoji_1f6bc = 0x7f080d2b;
            emoji_1f6bd = 0x7f080d2c;
            emoji_1f6be = 0x7f080d2d;
            emoji_1f6bf = 0x7f080d2e;
            emoji_1f6c1 = 0x7f080d2f;
            emoji_1f6c2 = 0x7f080d30;
            emoji_1f6c3 = 0x7f080d31;
            emoji_1f6c5 = 0x7f080d32;
            emoji_1f6cb = 0x7f080d33;
            emoji_1f6cc = 0x7f080d34;
            emoji_1f6cd = 0x7f080d35;
            emoji_1f6cf = 0x7f080d36;
            emoji_1f6d0 = 0x7f080d37;
            emoji_1f6d1 = 0x7f080d38;
            emoji_1f6d2 = 0x7f080d39;
            emoji_1f6e0 = 0x7f080d3a;
            emoji_1f6e1 = 0x7f080d3b;
            emoji_1f6e2 = 0x7f080d3c;
            emoji_1f6e3 = 0x7f080d3d;
            emoji_1f6e4 = 0x7f080d3e;
            emoji_1f6e5 = 0x7f080d3f;
            emoji_1f6e9 = 0x7f080d40;
            emoji_1f6f0 = 0x7f080d41;
            emoji_1f6f3 = 0x7f080d42;
            emoji_1f6f4 = 0x7f080d43;
            emoji_1f6f5 = 0x7f080d44;
            emoji_1f6f6 = 0x7f080d45;
            // The name suffix jumps from 1f6f6 to 1f910 while the value goes from 0x7f080d45 to
            // 0x7f080d46. None of the name jumps at or after this point opens a gap in the values.
            emoji_1f910 = 0x7f080d46;
            emoji_1f911 = 0x7f080d47;
            emoji_1f912 = 0x7f080d48;
            emoji_1f913 = 0x7f080d49;
            emoji_1f914 = 0x7f080d4a;
            emoji_1f915 = 0x7f080d4b;
            emoji_1f916 = 0x7f080d4c;
            emoji_1f917 = 0x7f080d4d;
            emoji_1f918 = 0x7f080d4e;
            emoji_1f91b = 0x7f080d4f;
            emoji_1f91c = 0x7f080d50;
            emoji_1f91d = 0x7f080d51;
            emoji_1f91e = 0x7f080d52;
            emoji_1f920 = 0x7f080d53;
            emoji_1f921 = 0x7f080d54;
            emoji_1f922 = 0x7f080d55;
            emoji_1f923 = 0x7f080d56;
            emoji_1f924 = 0x7f080d57;
            emoji_1f925 = 0x7f080d58;
            emoji_1f926 = 0x7f080d59;
            emoji_1f927 = 0x7f080d5a;
            emoji_1f933 = 0x7f080d5b;
            emoji_1f934 = 0x7f080d5c;
            emoji_1f936 = 0x7f080d5d;
            emoji_1f937 = 0x7f080d5e;
            emoji_1f938 = 0x7f080d5f;
            emoji_1f939 = 0x7f080d60;
            emoji_1f93a = 0x7f080d61;
            emoji_1f93c = 0x7f080d62;
            emoji_1f93d = 0x7f080d63;
            emoji_1f93e = 0x7f080d64;
            emoji_1f940 = 0x7f080d65;
            emoji_1f941 = 0x7f080d66;
            emoji_1f942 = 0x7f080d67;
            emoji_1f943 = 0x7f080d68;
            emoji_1f944 = 0x7f080d69;
            emoji_1f945 = 0x7f080d6a;
            emoji_1f947 = 0x7f080d6b;
            emoji_1f948 = 0x7f080d6c;
            emoji_1f949 = 0x7f080d6d;
            emoji_1f94a = 0x7f080d6e;
            emoji_1f94b = 0x7f080d6f;
            emoji_1f950 = 0x7f080d70;
            emoji_1f952 = 0x7f080d71;
            emoji_1f953 = 0x7f080d72;
            emoji_1f954 = 0x7f080d73;
            emoji_1f955 = 0x7f080d74;
            emoji_1f956 = 0x7f080d75;
            emoji_1f957 = 0x7f080d76;
            emoji_1f958 = 0x7f080d77;
            emoji_1f959 = 0x7f080d78;
            emoji_1f95a = 0x7f080d79;
            emoji_1f95b = 0x7f080d7a;
            emoji_1f95c = 0x7f080d7b;
            emoji_1f95d = 0x7f080d7c;
            emoji_1f95e = 0x7f080d7d;
            emoji_1f980 = 0x7f080d7e;
            emoji_1f981 = 0x7f080d7f;
            emoji_1f982 = 0x7f080d80;
            emoji_1f983 = 0x7f080d81;
            emoji_1f984 = 0x7f080d82;
            emoji_1f985 = 0x7f080d83;
            emoji_1f986 = 0x7f080d84;
            emoji_1f988 = 0x7f080d85;
            emoji_1f989 = 0x7f080d86;
            emoji_1f98a = 0x7f080d87;
            emoji_1f98b = 0x7f080d88;
            emoji_1f98c = 0x7f080d89;
            emoji_1f98d = 0x7f080d8a;
            emoji_1f98e = 0x7f080d8b;
            emoji_1f98f = 0x7f080d8c;
            emoji_1f990 = 0x7f080d8d;
            emoji_1f991 = 0x7f080d8e;
            emoji_1f9c0 = 0x7f080d8f;
            // First name without the 1f prefix. The names are ordered as strings, so 203c follows
            // 1f9c0, and the value continues without a break at 0x7f080d90.
            emoji_203c = 0x7f080d90;
            emoji_2049 = 0x7f080d91;
            emoji_2122 = 0x7f080d92;
            emoji_2194 = 0x7f080d93;
            emoji_2195 = 0x7f080d94;
            emoji_2196 = 0x7f080d95;
            emoji_2197 = 0x7f080d96;
            emoji_2198 = 0x7f080d97;
            emoji_2199 = 0x7f080d98;
            emoji_21a9 = 0x7f080d99;
            emoji_21aa = 0x7f080d9a;
            emoji_231a = 0x7f080d9b;
            emoji_231b = 0x7f080d9c;
            emoji_23f0 = 0x7f080d9d;
            emoji_23f1 = 0x7f080d9e;
            emoji_23f2 = 0x7f080d9f;
            emoji_23f3 = 0x7f080da0;
            emoji_23f8 = 0x7f080da1;
            emoji_25ab = 0x7f080da2;
            emoji_25fb = 0x7f080da3;
            emoji_25fd = 0x7f080da4;
            emoji_2601 = 0x7f080da5;
            emoji_2602 = 0x7f080da6;
            emoji_2603 = 0x7f080da7;
            emoji_2604 = 0x7f080da8;
            emoji_2611 = 0x7f080da9;
            emoji_2614 = 0x7f080daa;
            emoji_2615 = 0x7f080dab;
            emoji_2618 = 0x7f080dac;
            emoji_261d = 0x7f080dad;
            emoji_2620 = 0x7f080dae;
            emoji_2622 = 0x7f080daf;
            emoji_2626 = 0x7f080db0;
            emoji_262a = 0x7f080db1;
            emoji_262e = 0x7f080db2;
            emoji_262f = 0x7f080db3;
            emoji_2638 = 0x7f080db4;
            emoji_2639 = 0x7f080db5;
            emoji_263a = 0x7f080db6;
            emoji_2649 = 0x7f080db7;
            emoji_264a = 0x7f080db8;
            emoji_264b = 0x7f080db9;
            emoji_264c = 0x7f080dba;
            emoji_264d = 0x7f080dbb;
            emoji_264e = 0x7f080dbc;
            emoji_264f = 0x7f080dbd;
            emoji_2650 = 0x7f080dbe;
            emoji_2651 = 0x7f080dbf;
            emoji_2653 = 0x7f080dc0;
            emoji_2668 = 0x7f080dc1;
            emoji_267f = 0x7f080dc2;
            emoji_2692 = 0x7f080dc3;
            emoji_2693 = 0x7f080dc4;
            emoji_2694 = 0x7f080dc5;
            emoji_2695 = 0x7f080dc6;
            emoji_2696 = 0x7f080dc7;
            emoji_2699 = 0x7f080dc8;
            emoji_269c = 0x7f080dc9;
            emoji_26a0 = 0x7f080dca;
            emoji_26a1 = 0x7f080dcb;
            emoji_26b0 = 0x7f080dcc;
            emoji_26b1 = 0x7f080dcd;
            emoji_26bd = 0x7f080dce;
            emoji_26be = 0x7f080dcf;
            emoji_26c5 = 0x7f080dd0;
            emoji_26c8 = 0x7f080dd1;
            emoji_26ce = 0x7f080dd2;
            emoji_26cf = 0x7f080dd3;
            emoji_26d1 = 0x7f080dd4;
            emoji_26d3 = 0x7f080dd5;
            emoji_26d4 = 0x7f080dd6;
            emoji_26e9 = 0x7f080dd7;
            emoji_26ea = 0x7f080dd8;
            emoji_26f0 = 0x7f080dd9;
            emoji_26f1 = 0x7f080dda;
            emoji_26f2 = 0x7f080ddb;
            emoji_26f4 = 0x7f080ddc;
            emoji_26f5 = 0x7f080ddd;
            emoji_26f7 = 0x7f080dde;
            emoji_26f8 = 0x7f080ddf;
            emoji_26f9 = 0x7f080de0;
            emoji_26fa = 0x7f080de1;
            emoji_26fd = 0x7f080de2;
            // Worked check near the end: emoji_2705 is at position 849, so 0x7f080a8f + 849 + 3 =
            // 0x7f080de3, which matches.
            emoji_2705 = 0x7f080de3;
            emoji_2708 = 0x7f080de4;
            emoji_2709 = 0x7f080de5;
            emoji_270a = 0x7f080de6;
            emoji_270c = 0x7f080de7;
            emoji_270f = 0x7f080de8;
            emoji_2714 = 0x7f080de9;
            emoji_2716 = 0x7f080dea;
            emoji_271d = 0x7f080deb;
            emoji_2721 = 0x7f080dec;
            emoji_2728 = 0x7f080ded;
            emoji_2733 = 0x7f080dee;
            emoji_2744 = 0x7f080def;
            emoji_2747 = 0x7f080df0;
            emoji_274c = 0x7f080df1;
            emoji_2754 = 0x7f080df2;
            emoji_2755 = 0x7f080df3;
            emoji_2757 = 0x7f080df4;
            emoji_2763 = 0x7f080df5;
            emoji_2795 = 0x7f080df6;
            emoji_2796 = 0x7f080df7;
            emoji_2797 = 0x7f080df8;
            emoji_27b0 = 0x7f080df9;
            emoji_27bf = 0x7f080dfa;
            emoji_2b1c = 0x7f080dfb;
            emoji_2b50 = 0x7f080dfc;
            emoji_3030 = 0x7f080dfd;
            emoji_303d = 0x7f080dfe;
            // emoji_a9 and emoji_ae sort after emoji_303d as strings, because the letter a comes
            // after the digits. They therefore take the two highest values even though their
            // suffixes are the shortest.
            emoji_a9 = 0x7f080dff;
            // Last and highest value: 0x7f080a8f + 878 + 3 = 0x7f080e00, which is 2131234304. The
            // range 0x7f080a8f through 0x7f080e00 covers 882 values: 879 are used and 3 are not. A
            // field appended after this one without reusing a free value would take 0x7f080e01
            // under the same pattern.
            emoji_ae = 0x7f080e00;
        }
    }
}
