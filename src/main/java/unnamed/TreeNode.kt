package unnamed

abstract class TreeNode {

    abstract val children:List<TreeNode>?

}
