package domain.backend.mbb.v1.binders.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DataType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.OdcConfStatusType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SchemaVersionType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for {@link OdcConfStatusType}.
 * 
 */
public class OdcConfStatusTypeBinder
  implements IModelBinder{
  //
  // -- Public methods -----------------------------------------------------------------------------------------------
  //
  @Override
  public Object parse(BindingContext context)
    throws BinderException{
    // Expects the parser on this element's START_TAG and leaves it on the matching END_TAG. Number
    // and XML failures are rethrown as BinderException.
    try{
      // variable definitions
      XmlBindingContext xmlContext = (XmlBindingContext)context;
      KXmlParser parser = xmlContext.parser;
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      // Children are bound in the fixed odcConfStatus namespace, with the name reset for each
      // child.
      XmlBindingContext childContext = new XmlBindingContext(parser, null, 
                                "http://www.vw.com/mbb/odcConfStatus", 
                                parser.getName());
      int eventType;
      String elementName;
      String encoding = null;
      boolean elementEnded = false;
      boolean hasTextValue = false;
      
      // check if the current element is what we expect
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
      OdcConfStatusType model = new OdcConfStatusType();
      
      // The result is ignored; an empty element ends the loop at once on its END_TAG.
      parser.isEmptyElementTag();
        
      // read simple content tag and child elements
      while(!elementEnded){
        // get next parser event and element value
        eventType = parser.next();
        parser.getText();
        
        // The first END_TAG met ends the loop, which holds because each child is consumed whole by
        // its binder or by skipSubTree.
        switch (eventType){
          case XmlPullParser.START_TAG:
            // configure the child context for the next child element
            childContext.name = parser.getName();
            // The xsi:type prefix is removed, e.g. "ns:boolean" becomes "boolean"; this does not
            // select a binder.
            encoding = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
            if (encoding != null){
              int index = encoding.indexOf(':');
              if (index > -1){
                encoding = encoding.substring(index+1);
              }
            }
              
            //
            // handle child elements
            //
            // property agentId
            if ("agentId".equals(parser.getName())){
              // binder for child element
              IModelBinder typeChildBinder = new SimpleTypeBinder();    
              // perform binding
              String componentAgentId = (String)typeChildBinder.parse(childContext);
      
              // bind child result to parent
              model.setAgentId(Long.parseLong(componentAgentId));
            }
            // property data
            else if ("data".equals(parser.getName())){
              // binder for child element
              IModelBinder typeChildBinder = new DataTypeBinder();    
              // perform binding
              DataType componentData = (DataType)typeChildBinder.parse(childContext);
      
              // bind child result to parent
              model.setData(componentData);
            }
            // property ok
            else if ("ok".equals(parser.getName())){
              // binder for child element
              IModelBinder typeChildBinder = new SimpleTypeBinder();    
              // perform binding
              String componentOk = (String)typeChildBinder.parse(childContext);
      
              // bind child result to parent
              model.setOk(Booleans.parseBoolean(componentOk));
            }
            // property schemaVersion
            else if ("schemaVersion".equals(parser.getName())){
              // binder for child element
              IModelBinder typeChildBinder = new SchemaVersionTypeBinder();    
              // perform binding
              SchemaVersionType componentSchemaVersion = (SchemaVersionType)typeChildBinder.parse(childContext);
      
              // bind child result to parent
              model.setSchemaVersion(componentSchemaVersion);
            }
            // unknown property
            else{
              // skip entire sub tree
              elementName = parser.getName();
              // Consumes the unknown child through its END_TAG, so only this element's END_TAG
              // stops the loop.
              parser.skipSubTree();
              Log.d(getClass().getName(), "Unknown element: "+elementName);
            }
            break;
          case XmlPullParser.END_TAG:
            elementEnded = true;
            break;
         case XmlPullParser.TEXT:
           hasTextValue = true;
           break;
          default:
            break;
        }
      }

      // end of element reached
      parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
      // set result
      xmlContext.model = model;
      
      // A non-numeric agentId gives BinderException. ok is converted by Booleans.parseBoolean.
      // Absent children leave their properties at model defaults.
      return model;
    } catch (NumberFormatException e){
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    } catch (IOException e){
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (XmlPullParserException e){
      Log.e(getClass().getName(), "Failed to parse XML input", e);
      throw new BinderException(e.getMessage(), e);
    } 
  }
}
