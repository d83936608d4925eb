/*
 * Builds the client screen for the MenuMenu container: a control panel whose five rows each show a
 * green or red light and an on/off button, plus "all on", "all off" and leave buttons along the
 * bottom. Every frame, m_7286_ asks one ON and one OFF procedure per row, passing the world, and
 * draws a light for each that returns true. Each button click sends a MenuButtonMessage to the
 * server with the button's index and the container's x, y, z, then runs the same handler on the
 * client. The buttons are also stored in the static guistate map it shares with MenuMenu.
 */
package velriren.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import velriren.VelriRenMod;
import velriren.network.MenuButtonMessage;
import velriren.procedures.INDaiOFFProcedure;
import velriren.procedures.INDaiONProcedure;
import velriren.procedures.INDentityspawnOFFProcedure;
import velriren.procedures.INDentityspawnONProcedure;
import velriren.procedures.INDreloadOFFProcedure;
import velriren.procedures.INDreloadONProcedure;
import velriren.procedures.INDtickOFFProcedure;
import velriren.procedures.INDtickONProcedure;
import velriren.procedures.INDweatherOFFProcedure;
import velriren.procedures.INDweatherONProcedure;
import velriren.world.inventory.MenuMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MenuScreen extends AbstractContainerScreen<MenuMenu> {
    /**
     * Holds the same map object as MenuMenu.guistate, so buttons put here are visible through
     * MenuMenu as well, and each new screen's init overwrites the previous screen's entries under
     * the same keys.
     */
    private final static HashMap<String, Object> guistate = MenuMenu.guistate;
    private final Level world;
    /**
     * Copied from the container. Every button lambda captures them and sends them unchanged in its
     * message.
     */
    private final int x, y, z;
    private final Player entity;
    /**
     * Assigned only in m_7856_; they stay null until that method has run.
     */
    Button button_on_off;
    Button button_on_off1;
    Button button_on_off2;
    Button button_on_off3;
    Button button_on_off4;
    Button button_leave;
    Button button_all_on;
    Button button_all_off;

    /**
     * The world, position and entity must come from the container here, because the button lambdas
     * built later in m_7856_ read these final fields.
     */
    public MenuScreen(MenuMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        this.f_97726_ = 172;
        this.f_97727_ = 166;
    }

    @Override
    public boolean m_7043_() {
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Runs m_280273_ before super and m_280072_ after it, so whatever super draws sits between
        // those two calls.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Resets the shader color and enables blending before any texture is drawn, so transparent
        // pixels in the light images show what lies beneath.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The two backgrounds are drawn at fixed negative offsets. f2.png comes second, at
        // 1500x938 from x - 266, so it is painted over f.png wherever they overlap.
        guiGraphics.m_280163_(new ResourceLocation("fps_optimiser_:textures/screens/f.png"), this.f_97735_ - 221, this.f_97736_ - 110, 0, 0, 750, 469, 750, 469);
        guiGraphics.m_280163_(new ResourceLocation("fps_optimiser_:textures/screens/f2.png"), this.f_97735_ - 266, this.f_97736_ - 110, 0, 0, 1500, 938, 1500, 938);

        // Lights sit in rows 27 pixels apart (y + 7, 34, 61, 88, 115). Green is at x + 193 and red
        // at x + 220. Each colour is decided by its own procedure call, so a row's green and red
        // are never checked against each other.
        if (INDentityspawnONProcedure.execute(world)) {
            guiGraphics.m_280163_(new ResourceLocation("fps_optimiser_:textures/screens/green.png"), this.f_97735_ + 193, this.f_97736_ + 7, 0, 0, 20, 20, 20, 20);
        }
        if (INDweatherONProcedure.execute(world)) {
            guiGraphics.m_280163_(new ResourceLocation("fps_optimiser_:textures/screens/green.png"), this.f_97735_ + 193, this.f_97736_ + 34, 0, 0, 20, 20, 20, 20);
        }
        if (INDreloadONProcedure.execute(world)) {
            guiGraphics.m_280163_(new ResourceLocation("fps_optimiser_:textures/screens/green.png"), this.f_97735_ + 193, this.f_97736_ + 61, 0, 0, 20, 20, 20, 20);
        }
        if (INDtickONProcedure.execute(world)) {
            guiGraphics.m_280163_(new ResourceLocation("fps_optimiser_:textures/screens/green.png"), this.f_97735_ + 193, this.f_97736_ + 88, 0, 0, 20, 20, 20, 20);
        }
        if (INDentityspawnOFFProcedure.execute(world)) {
            guiGraphics.m_280163_(new ResourceLocation("fps_optimiser_:textures/screens/red.png"), this.f_97735_ + 220, this.f_97736_ + 7, 0, 0, 20, 20, 20, 20);
        }
        if (INDweatherOFFProcedure.execute(world)) {
            guiGraphics.m_280163_(new ResourceLocation("fps_optimiser_:textures/screens/red.png"), this.f_97735_ + 220, this.f_97736_ + 34, 0, 0, 20, 20, 20, 20);
        }
        if (INDreloadOFFProcedure.execute(world)) {
            guiGraphics.m_280163_(new ResourceLocation("fps_optimiser_:textures/screens/red.png"), this.f_97735_ + 220, this.f_97736_ + 61, 0, 0, 20, 20, 20, 20);
        }
        if (INDtickOFFProcedure.execute(world)) {
            guiGraphics.m_280163_(new ResourceLocation("fps_optimiser_:textures/screens/red.png"), this.f_97735_ + 220, this.f_97736_ + 88, 0, 0, 20, 20, 20, 20);
        }
        if (INDaiOFFProcedure.execute(world)) {
            guiGraphics.m_280163_(new ResourceLocation("fps_optimiser_:textures/screens/red.png"), this.f_97735_ + 220, this.f_97736_ + 115, 0, 0, 20, 20, 20, 20);
        }
        if (INDaiONProcedure.execute(world)) {
            guiGraphics.m_280163_(new ResourceLocation("fps_optimiser_:textures/screens/green.png"), this.f_97735_ + 193, this.f_97736_ + 115, 0, 0, 20, 20, 20, 20);
        }
        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // 256 is GLFW's escape key code. Returning true stops super from also handling escape.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, scanCode, modifiers);
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Label y values are their row's top plus 9: 7→16, 34→43, 61→70, 88→97, 115→124. The slow
        // tick line (97) comes before reload (70) in the code, but each one still belongs to its
        // own row.
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fps_optimiser_.menu.label_fps_optimizer_menu"), 40, -29, -1, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fps_optimiser_.menu.label_disable_entity"), -77, 16, -1, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fps_optimiser_.menu.label_disable_weather"), -77, 43, -1, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fps_optimiser_.menu.label_slow_tick"), -77, 97, -1, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fps_optimiser_.menu.label_reload_chunck"), -77, 70, -1, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fps_optimiser_.menu.label_optimization_of_entity_ai"), -77, 124, -1, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fps_optimiser_.menu.label_press_the_o_key_to_open_the_menu"), -5, 160, -1, false);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }

    @Override
    public void m_7856_() {
        // Super runs first. The button positions below are offsets from f_97735_ and f_97736_,
        // which must already be set.
        super.m_7856_();
        // The button index does not follow screen order. Index 0 is the weather row (y + 34), 1
        // the entity row (y + 7), 2 reload (61), 3 tick (88), 4 AI (115), 5 leave, 6 all on, 7 all
        // off. MenuButtonMessage must use this same numbering.
        button_on_off = Button.m_253074_(Component.m_237115_("gui.fps_optimiser_.menu.button_on_off"), e -> {
            // The server is told first, then the same action runs locally on the client player
            // with identical arguments.
            VelriRenMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(0, x, y, z));
            MenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).m_252987_(this.f_97735_ + 103, this.f_97736_ + 34, 66, 20).m_253136_();
        // Keys follow "button:" plus the field name, so the other side of guistate must look them
        // up by these exact strings.
        guistate.put("button:button_on_off", button_on_off);
        this.m_142416_(button_on_off);
        button_on_off1 = Button.m_253074_(Component.m_237115_("gui.fps_optimiser_.menu.button_on_off1"), e -> {
            VelriRenMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(1, x, y, z));
            MenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).m_252987_(this.f_97735_ + 103, this.f_97736_ + 7, 66, 20).m_253136_();
        guistate.put("button:button_on_off1", button_on_off1);
        this.m_142416_(button_on_off1);
        button_on_off2 = Button.m_253074_(Component.m_237115_("gui.fps_optimiser_.menu.button_on_off2"), e -> {
            VelriRenMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(2, x, y, z));
            MenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }).m_252987_(this.f_97735_ + 103, this.f_97736_ + 61, 66, 20).m_253136_();
        guistate.put("button:button_on_off2", button_on_off2);
        this.m_142416_(button_on_off2);
        button_on_off3 = Button.m_253074_(Component.m_237115_("gui.fps_optimiser_.menu.button_on_off3"), e -> {
            VelriRenMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(3, x, y, z));
            MenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }).m_252987_(this.f_97735_ + 103, this.f_97736_ + 88, 66, 20).m_253136_();
        guistate.put("button:button_on_off3", button_on_off3);
        this.m_142416_(button_on_off3);
        button_on_off4 = Button.m_253074_(Component.m_237115_("gui.fps_optimiser_.menu.button_on_off4"), e -> {
            VelriRenMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(4, x, y, z));
            MenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
        }).m_252987_(this.f_97735_ + 103, this.f_97736_ + 115, 66, 20).m_253136_();
        guistate.put("button:button_on_off4", button_on_off4);
        this.m_142416_(button_on_off4);
        // Bottom row at y + 178. All on spans x + 4 to 60, all off spans 67 to 128 and leave spans
        // 139 to 190.
        button_leave = Button.m_253074_(Component.m_237115_("gui.fps_optimiser_.menu.button_leave"), e -> {
            VelriRenMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(5, x, y, z));
            MenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
        }).m_252987_(this.f_97735_ + 139, this.f_97736_ + 178, 51, 20).m_253136_();
        guistate.put("button:button_leave", button_leave);
        this.m_142416_(button_leave);
        button_all_on = Button.m_253074_(Component.m_237115_("gui.fps_optimiser_.menu.button_all_on"), e -> {
            VelriRenMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(6, x, y, z));
            MenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
        }).m_252987_(this.f_97735_ + 4, this.f_97736_ + 178, 56, 20).m_253136_();
        guistate.put("button:button_all_on", button_all_on);
        this.m_142416_(button_all_on);
        button_all_off = Button.m_253074_(Component.m_237115_("gui.fps_optimiser_.menu.button_all_off"), e -> {
            VelriRenMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(7, x, y, z));
            MenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
        }).m_252987_(this.f_97735_ + 67, this.f_97736_ + 178, 61, 20).m_253136_();
        guistate.put("button:button_all_off", button_all_off);
        this.m_142416_(button_all_off);
    }
}
