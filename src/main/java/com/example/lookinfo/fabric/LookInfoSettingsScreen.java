/*
 * Builds a settings panel that lists every registered block, item and entity type with an On/Off
 * toggle that reads and writes LookInfoVisibility. The constructor collects and sorts all entries
 * once. m_7856_ sizes the panel and calls rebuild, which creates the search box. rebuildRows then
 * filters the entries by tab and query, clamps the scroll position and re-creates the tab, row and
 * paging buttons for the visible page. m_88315_ paints the frame, rows, scrollbar and counter from
 * the same filtered, scrollOffset and rows fields, so any change to those must be followed by
 * rebuildRows to keep buttons and drawing in step.
 */
package com.example.lookinfo.fabric;

import com.example.lookinfo.LookInfoEntityIcons;
import com.example.lookinfo.LookInfoNames;
import com.example.lookinfo.LookInfoVisibility;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public final class LookInfoSettingsScreen extends Screen {
    private enum Tab { ALL, BLOCKS, ITEMS, ENTITIES }
    private record Entry(ResourceLocation id, Component name, ItemStack icon, Tab type) {}
    /**
     * pairedBlockItems holds ids that name both an item and the block that item wraps, so the All
     * tab can merge the two into one row.
     */
    private final List<Entry> entries = new ArrayList<>(); private final Set<ResourceLocation> pairedBlockItems = new HashSet<>(); private List<Entry> filtered = List.of();
    /**
     * left, top, panelWidth, panelHeight and rows are set in m_7856_ and read by every layout and
     * drawing step, so none of them is valid before that call.
     */
    private Tab tab = Tab.ALL; private EditBox search; private String query = ""; private int scrollOffset; private int left; private int top; private int panelWidth; private int panelHeight; private int rows;
    private static final int ROW_HEIGHT = 28;

    public LookInfoSettingsScreen() {
        super(Component.m_237115_("screen.lookinfo.settings"));
        // Blocks.f_50016_ is skipped. A block whose item is Items.f_41852_ gets an Items.f_42127_
        // stack as its icon instead.
        BuiltInRegistries.f_256975_.forEach(b -> { if (b != Blocks.f_50016_) { ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(b); entries.add(new Entry(id, LookInfoNames.readable(b.m_49954_(), id, "block"), b.m_5456_() == Items.f_41852_ ? new ItemStack(Items.f_42127_) : b.m_5456_().m_7968_(), Tab.BLOCKS)); } });
        // An item counts as paired only when it is a BlockItem and its block's registry id equals
        // the item's own id.
        BuiltInRegistries.f_257033_.forEach(item -> { if (item == Items.f_41852_) return; ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(item); if (item instanceof BlockItem bi && BuiltInRegistries.f_256975_.m_7981_(bi.m_40614_()).equals(id)) pairedBlockItems.add(id); entries.add(new Entry(id, LookInfoNames.readable(item.m_41466_(), id, "item"), item.m_7968_(), Tab.ITEMS)); });
        BuiltInRegistries.f_256780_.forEach(type -> { ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(type); entries.add(new Entry(id, LookInfoNames.readable(type.m_20676_(), id, "entity"), LookInfoEntityIcons.forType(type), Tab.ENTITIES)); });
        // The sort key is the display name in lower case, so ordering ignores case. Entries with
        // equal names keep their registry order because List.sort is stable.
        entries.sort(Comparator.comparing(entry -> entry.name().getString().toLowerCase(Locale.ROOT)));
    }

    /**
     * Centres the panel within f_96543_ by f_96544_, with its size capped at 410 by 360. For a
     * height of 360, rows = (360 - 125) / 28 = 8. It is never fewer than 1, so paging and the
     * thumb maths never divide by zero.
     */
    @Override protected void m_7856_() {
        panelWidth = Math.min(410, f_96543_ - 24); panelHeight = Math.min(360, f_96544_ - 20);
        left = (f_96543_ - panelWidth) / 2; top = (f_96544_ - panelHeight) / 2; rows = Math.max(1, (panelHeight - 125) / ROW_HEIGHT); rebuild();
    }

    private void rebuild() {
        m_169413_();
        // On the first call search is still null, so the stored query (initially empty) seeds the
        // box. On later calls the typed text survives the box being re-created.
        String previous = search == null ? query : search.m_94155_();
        int innerLeft = left + 12; int innerWidth = panelWidth - 24;
        // Each edit stores the text, jumps back to the first page and refilters. The new search
        // box is then passed to m_7522_ after the rows are rebuilt.
        search = new EditBox(f_96547_, innerLeft, top + 31, innerWidth, 19, Component.m_237115_("screen.lookinfo.search")); search.m_94199_(100); search.m_94144_(previous); search.m_257771_(Component.m_237115_("screen.lookinfo.search_hint")); search.m_94151_(v -> { query = v; scrollOffset = 0; rebuildRows(); m_7522_(search); });
        rebuildRows();
    }

    private void changeTab(Tab selected) { tab = selected; scrollOffset = 0; rebuildRows(); }
    private void rebuildRows() {
        // query is kept in sync so rebuild can restore it when there is no search box.
        String text = search == null ? query : search.m_94155_(); query = text;
        // In the All tab, items that share their id with a block are shown only as the block row
        filtered = entries.stream().filter(e -> (tab == Tab.ALL || e.type == tab) && !(tab == Tab.ALL && e.type == Tab.ITEMS && pairedBlockItems.contains(e.id)) && (e.name.getString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT)) || e.id.toString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT)))).toList();
        // This clamp pulls the page back when the list shrinks. For example, with 50 matches
        // scrolled to 42 and 8 rows, filtering down to 10 gives maxOffset 2, so scrollOffset
        // becomes 2.
        int maxOffset = Math.max(0, filtered.size() - rows); scrollOffset = Math.min(scrollOffset, maxOffset);
        m_169413_(); m_142416_(search);
        // There are four tab buttons with three 4-pixel gaps. A 410-wide panel gives an innerWidth
        // of 386 and a tabWidth of (386 - 12) / 4 = 93.
        int innerLeft = left + 12; int innerWidth = panelWidth - 24; int tabWidth = (innerWidth - 12) / 4;
        m_142416_(Button.m_253074_(Component.m_237115_("screen.lookinfo.all"), b -> changeTab(Tab.ALL)).m_252987_(innerLeft, top + 57, tabWidth, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237115_("screen.lookinfo.blocks"), b -> changeTab(Tab.BLOCKS)).m_252987_(innerLeft + tabWidth + 4, top + 57, tabWidth, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237115_("screen.lookinfo.items"), b -> changeTab(Tab.ITEMS)).m_252987_(innerLeft + 2 * (tabWidth + 4), top + 57, tabWidth, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237115_("screen.lookinfo.entities"), b -> changeTab(Tab.ENTITIES)).m_252987_(innerLeft + 3 * (tabWidth + 4), top + 57, tabWidth, 20).m_253136_());

        for (int i = scrollOffset; i < Math.min(filtered.size(), scrollOffset + rows); i++) {
            Entry entry = filtered.get(i); int y = top + 84 + (i - scrollOffset) * ROW_HEIGHT;
            String category = entry.type == Tab.ENTITIES ? "entity" : entry.type == Tab.ITEMS ? "item" : "block";
            // A paired block row in the All tab stands for the item as well. It shows On if either
            // the block or the item is visible, and a click sets both to the opposite. For
            // example, a hidden block with a visible item shows On, and clicking it hides both.
            boolean pairedVisible = tab == Tab.ALL && entry.type == Tab.BLOCKS && pairedBlockItems.contains(entry.id);
            boolean visible = LookInfoVisibility.isVisible(entry.id, category) || (pairedVisible && LookInfoVisibility.isVisible(entry.id, "item"));
            // visible is captured when the button is made, so the click flips that snapshot.
            // rebuildRows then re-reads the new state to relabel the button.
            m_142416_(Button.m_253074_(Component.m_237115_(visible ? "screen.lookinfo.on" : "screen.lookinfo.off"), b -> { LookInfoVisibility.setVisible(entry.id, category, !visible); if (pairedVisible) LookInfoVisibility.setVisible(entry.id, "item", !visible); rebuildRows(); }).m_252987_(left + panelWidth - 72, y + 3, 55, 21).m_253136_());
        }
        int footerY = top + panelHeight - 27;
        m_142416_(Button.m_253074_(Component.m_237113_("<"), b -> { scrollOffset = Math.max(0, scrollOffset - rows); rebuildRows(); }).m_252987_(innerLeft, footerY, 42, 20).m_253136_());
        // maxOffset is the value computed in this pass. This is safe because every change to
        // filtered rebuilds these buttons.
        m_142416_(Button.m_253074_(Component.m_237113_(">"), b -> { scrollOffset = Math.min(maxOffset, scrollOffset + rows); rebuildRows(); }).m_252987_(left + panelWidth - 54, footerY, 42, 20).m_253136_());
    }

    @Override public void m_88315_(GuiGraphics context, int mouseX, int mouseY, float delta) {
        context.m_280509_(0, 0, f_96543_, f_96544_, 0x48000000); drawFrame(context);
        context.m_280430_(f_96547_, f_96539_, left + 12, top + 12, 0xFFFFFFFF); context.m_280430_(f_96547_, Component.m_237115_("screen.lookinfo.close"), left + panelWidth - 82, top + 12, 0xFFADB0B7);
        // (panelWidth - 36) / 4 equals the tabWidth used in rebuildRows, so the underline sits
        // under the selected tab button.
        int activeIndex = tab.ordinal(); int tabWidth = (panelWidth - 36) / 4; context.m_280509_(left + 12 + activeIndex * (tabWidth + 4), top + 78, left + 12 + activeIndex * (tabWidth + 4) + tabWidth, top + 80, 0xFFDDDDE2);

        for (int i = scrollOffset; i < Math.min(filtered.size(), scrollOffset + rows); i++) {
            Entry entry = filtered.get(i); int y = top + 84 + (i - scrollOffset) * ROW_HEIGHT;
            boolean hover = mouseX >= left + 10 && mouseX < left + panelWidth - 10 && mouseY >= y && mouseY < y + ROW_HEIGHT - 2;
            // The stripe colour follows the absolute index i rather than the on-screen row, so
            // each entry keeps its shade while scrolling.
            context.m_280509_(left + 10, y, left + panelWidth - 10, y + ROW_HEIGHT - 2, hover ? 0x70545A63 : (i % 2 == 0 ? 0x4843474E : 0x303B3D43));
            if (entry.icon.m_41619_()) {
                context.m_280509_(left + 16, y + 3, left + 39, y + 26, 0xFF777982); context.m_280509_(left + 17, y + 4, left + 38, y + 25, 0xFF22242A); context.m_280137_(f_96547_, "?", left + 27, y + 10, 0xFFCDD0D6);
            } else {
                // The icon is drawn at (left + 17, y + 4), scaled by 1.25, inside a pushed and
                // popped pose so the scale does not leak into later drawing.
                context.m_280168_().m_85836_(); context.m_280168_().m_252880_(left + 17, y + 4, 0.0F); context.m_280168_().m_85841_(1.25F, 1.25F, 1.0F); context.m_280480_(entry.icon, 0, 0); context.m_280168_().m_85849_();
            }
            String name = f_96547_.m_92834_(entry.name.getString(), panelWidth - 143); context.m_280488_(f_96547_, name, left + 48, y + 9, 0xFFF2F2F2);
        }

        int trackTop = top + 84; int trackHeight = rows * ROW_HEIGHT - 2; int trackX = left + panelWidth - 13;
        context.m_280509_(trackX, trackTop, trackX + 3, trackTop + trackHeight, 0x665E626B);
        if (!filtered.isEmpty()) {
            // The thumb is proportional to the visible share, with a minimum of 12. With 8 rows
            // and 40 matches, the track is 222 high, the thumb is 222 * 8 / 40 = 44, and at
            // scrollOffset 16 of 32 it sits (222 - 44) * 16 / 32 = 89 below the track top.
            int thumbHeight = Math.max(12, trackHeight * Math.min(rows, filtered.size()) / filtered.size());
            int maxOffset = Math.max(0, filtered.size() - rows);
            int thumbY = trackTop + (maxOffset == 0 ? 0 : (trackHeight - thumbHeight) * scrollOffset / maxOffset);
            context.m_280509_(trackX, thumbY, trackX + 3, thumbY + thumbHeight, 0xFFE1E2E6);
        }
        // Shows the first and last shown positions counting from 1, then the total. For example,
        // offset 0 with 8 rows of 20 matches gives 1, 8 and 20.
        String position = filtered.isEmpty() ? "0 / 0" : (scrollOffset + 1) + "\u2013" + Math.min(filtered.size(), scrollOffset + rows) + " / " + filtered.size();
        context.m_280137_(f_96547_, position, f_96543_ / 2, top + panelHeight - 21, 0xFFBFC1C7);
        // The superclass call comes last, so the widgets are drawn over the panel painted above.
        super.m_88315_(context, mouseX, mouseY, delta);
    }

    /**
     * Later rectangles paint over earlier ones. The order is shadow, dark outline, grey border,
     * fill, light top and left bevel, dark bottom and right bevel, header and footer bands, then
     * corner squares. Two overlapping rectangles per outline leave the corners notched.
     */
    private void drawFrame(GuiGraphics context) {
        int right = left + panelWidth; int bottom = top + panelHeight;
        context.m_280509_(left + 5, top + 6, right + 6, bottom + 7, 0x88000000);
        context.m_280509_(left - 3, top + 2, right + 3, bottom - 2, 0xFF18191C); context.m_280509_(left + 2, top - 3, right - 2, bottom + 3, 0xFF18191C);
        context.m_280509_(left - 2, top + 2, right + 2, bottom - 2, 0xFF777982); context.m_280509_(left + 2, top - 2, right - 2, bottom + 2, 0xFF777982);
        context.m_280509_(left, top, right, bottom, 0xDD24262B);
        context.m_280509_(left + 2, top, right - 2, top + 2, 0xFFA9ABB2); context.m_280509_(left, top + 2, left + 2, bottom - 2, 0xFF9698A1);
        context.m_280509_(left + 2, bottom - 2, right - 2, bottom, 0xFF35373E); context.m_280509_(right - 2, top + 2, right, bottom - 2, 0xFF35373E);
        context.m_280509_(left + 3, top + 3, right - 3, top + 27, 0x9C111216); context.m_280509_(left + 3, top + 27, right - 3, top + 28, 0xAA72747D); context.m_280509_(left + 3, bottom - 32, right - 3, bottom - 31, 0xAA72747D); context.m_280509_(left + 3, bottom - 31, right - 3, bottom - 3, 0x8014161A);
        context.m_280509_(left - 2, top + 2, left + 2, top + 6, 0xFF4C4E55); context.m_280509_(right - 2, top + 2, right + 2, top + 6, 0xFF4C4E55);
        context.m_280509_(left - 2, bottom - 6, left + 2, bottom - 2, 0xFF4C4E55); context.m_280509_(right - 2, bottom - 6, right + 2, bottom - 2, 0xFF4C4E55);
    }
    /**
     * The wheel scrolls three entries per notch, and only when the pointer is over the list area
     * between the tabs and the footer. Elsewhere the event goes to the superclass. A positive
     * amount moves toward the top, and the result is clamped to 0..maxOffset.
     */
    @Override public boolean m_6050_(double mouseX, double mouseY, double amount) { if (mouseX < left || mouseX > left + panelWidth || mouseY < top + 80 || mouseY > top + panelHeight - 29) return super.m_6050_(mouseX, mouseY, amount); int maxOffset = Math.max(0, filtered.size() - rows); scrollOffset = Math.max(0, Math.min(maxOffset, scrollOffset - (int) Math.signum(amount) * 3)); rebuildRows(); return true; }
    @Override public boolean m_7043_() { return false; }
}
