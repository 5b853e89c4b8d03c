/*
 * Generates a pair of Lua source files from one name typed on standard input. The name is stripped
 * of dots and used as a prefix. The panel file gets a table with New, Create, Release, Hide and
 * Show functions. The UI file gets a data function that returns two empty lists. Both are written
 * as UTF-8 into the working directory.
 */
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Scanner;

public class copyLuaFile {

	public static void main(String[] args) throws Exception {
		Scanner s =new Scanner(System.in);
		System.out.println("请输入要创建文件名");
		String input=s.next();
		// Every dot is removed, so "shop.main" becomes "shopmain" and the files become
		// shopmainUIPanel.lua and shopmainUI.lua.
		input=input.replace(".", "");
		String panelCxt=getPanelCxt(input+"UIPanel", input+"UI");
		String uiCxt=getUICxt(input);
		boolean written=writeToFile(panelCxt, input+"UIPanel.lua");
		// The non-short-circuit &= still writes the second file if the first fails, but success is
		// reported only when both writes return true.
		written&=writeToFile(uiCxt, input+"UI.lua");
		
		if(written)
			System.out.println("创建成功");
	}

	
	public static boolean writeToFile(String content,String fileName){
		File file=new File(fileName);
        try {  
            // FileOutputStream replaces any existing file with the same name.
            OutputStreamWriter streamWriter = new OutputStreamWriter(new FileOutputStream(file),"UTF-8");  
            BufferedWriter writer = new BufferedWriter(streamWriter);  
            writer.write(content);  
            writer.close();  
            System.out.println("write object success!");  
            return true;
        } catch (IOException e) {  
            System.out.println("write object failed");  
            e.printStackTrace();  
            return false;
        }  
	}
	/**
	 * Release, Hide and Show check self.panel first, so calling them before Create or after
	 * Release does nothing.
	 */
	static String getPanelCxt(String panelName,String uiName){
		String result="";
		result=panelName+" = {\n";
		result+="panel = nil,\n";
		result+="}\n";
		result+="function "+panelName+":New(o)\n";
		result+="    o = o or {}\n";
		result+="    setmetatable(o,self)\n";
		result+="    self.__index = self\n";
		result+="   return o\n";
		result+="end\n";
		result+="--创建\n";
		result+="function "+panelName+":Create(para)\n";
		// For input "Shop", the name passed to InitPanel is "ShopUI".
		result+="    local p_name = \""+uiName+"\"\n";
		result+="    local panel = Panel:New()\n";
		result+="\tself.panel = panel\n";
		result+="    panel:InitPanel(p_name)\n";
		result+="\t--业务逻辑编写处\n";
		result+="\treturn panel\n";
		result+="end\n";
		result+="--退出\n";
		result+="function "+panelName+":Release()\n";
		result+="\tif self.panel then\n";
		result+="\t\tself.panel.layer:removeFromParent(true)\n";
		result+="\t\tself.panel = nil\n";
		result+="\tend\n";
		result+="end\n";
		result+="--隐藏\n";
		result+="function "+panelName+":Hide()\n";
		result+="\tif self.panel then\n";
		result+="\t\tself.panel.layer:setVisible(false)\n";
		result+="\t\tself.panel.layer:setTouchEnabled(false)\n";
		result+="\tend\t\n";
		result+="end\n";
		result+="--显示\n";
		result+="function "+panelName+":Show()\n";
		result+="\tif self.panel then\n";
		result+="\t\tself.panel.layer:setVisible(true)\n";
		result+="\t\tself.panel.layer:setTouchEnabled(true)\n";
		result+="\tend\n";
		result+="end\n";
		return result;
	}
	static String getUICxt(String baseName){
		String result="";
		// For base "Shop" this defines ShopUIPanelData, whose spriteList and txtList start empty.
		result="function "+baseName+"UIPanelData()\n";
		result+="\tlocal spriteList={\n";
		result+="\t}\n";
		result+="\tlocal txtList={\n";
		result+="\t}\n";
		result+="\treturn spriteList,txtList\n";
		result+="end\n";
		return result;
	}
}
