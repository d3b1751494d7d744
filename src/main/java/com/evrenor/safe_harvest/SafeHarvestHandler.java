/*
 * Vetoes block-break events while safe-harvest mode is on, so that growing crops, saplings and the
 * lowest sugar-cane block cannot be broken. It reads the mode switch and the message switch from
 * SafeHarvestMod's static state, which the key handler there flips. When a break is cancelled, an
 * action-bar message is sent only if messages are enabled. The three checks run one after another
 * with no early return between them.
 */
package com.evrenor.safe_harvest;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// 监听方块破坏事件，这是一个客户端事件处理器类
@Mod.EventBusSubscriber(modid = SafeHarvestMod.MOD_ID, value = Dist.CLIENT)
public class SafeHarvestHandler {

    /**
     * Each check only ever sets the cancel flag and never clears it, so a break stays cancelled
     * once any rule has matched.
     */
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // 只有在安全模式开启时才执行逻辑
        if (!SafeHarvestMod.isSafeHarvestMode()) {
            return;
        }
        
        // 检查事件是否由服务器玩家触发
        if (!(event.getPlayer() instanceof ServerPlayer player)) {
            return;
        }
        BlockState state = event.getState();
        Block block = state.getBlock();

        // 逻辑一：取消未成熟作物的挖掘
        if (block instanceof CropBlock cropBlock && !cropBlock.isMaxAge(state)) {
            event.setCanceled(true);
            if (SafeHarvestMod.showMessages) {
                player.displayClientMessage(Component.translatable("message.safe_harvest.not_ready"), true);
            }
        }

        // 逻辑二：取消所有树苗的挖掘
        if (block instanceof SaplingBlock) {
            event.setCanceled(true);
            if (SafeHarvestMod.showMessages) {
                player.displayClientMessage(Component.translatable("message.safe_harvest.sapling_protected"), true);
            }
        }

        // 逻辑三：取消最底部甘蔗的挖掘
        if (block instanceof SugarCaneBlock) {
            BlockPos pos = event.getPos();
            Level level = (Level) event.getLevel();
            BlockPos belowPos = pos.below();
            // Only the block directly beneath the broken one is examined. In a three-tall cane on
            // sand, breaking the bottom block finds sand and is cancelled, while breaking the
            // middle block finds cane and is allowed, so the rooted base remains to regrow.
            BlockState belowState = level.getBlockState(belowPos);
            
            // 如果下方不是空地，也不是另一个甘蔗，则取消事件
            if (!level.isEmptyBlock(belowPos) && !(belowState.getBlock() instanceof SugarCaneBlock)) {
                event.setCanceled(true);
                if (SafeHarvestMod.showMessages) {
                    player.displayClientMessage(Component.translatable("message.safe_harvest.sugar_cane_protected"), true);
                }
            }
        }
    }
}
