/*
 * Turns one XML element into a DiagnosisBlacklistViolationType whose nodeAddress and rdid children
 * hold decimal integers. It uses the same event loop as the other binders in this package. The
 * text of each child is fetched as a string by SimpleTypeBinder, converted with Long.parseLong and
 * set on the model, and unknown children are skipped. The loop stops at the element's own end tag,
 * and a bad number surfaces as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DiagnosisBlacklistViolationType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for {@link DiagnosisBlacklistViolationType}.
 * 
 */
public class DiagnosisBlacklistViolationTypeBinder
  implements IModelBinder{
  //
  // -- Public methods -----------------------------------------------------------------------------------------------
  //
  @Override
  public Object parse(BindingContext context)
    throws BinderException{
    try{
      // variable definitions
      XmlBindingContext xmlContext = (XmlBindingContext)context;
      KXmlParser parser = xmlContext.parser;
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      // Shared by both children; its name is overwritten with each child's tag before binding.
      XmlBindingContext childContext = new XmlBindingContext(parser, null, 
                                "http://www.vw.com/mbb/odcConfStatus", 
                                parser.getName());
      int eventType;
      String elementName;
      String encoding = null;
      boolean elementEnded = false;
      boolean hasTextValue = false;
      String componentModel;
      
      // check if the current element is what we expect
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
      // Created before reading children, so an absent child leaves its property at the model's
      // default and a repeated child overwrites the earlier value.
      DiagnosisBlacklistViolationType model = new DiagnosisBlacklistViolationType();
      
      parser.isEmptyElementTag();
        
      // read simple content tag and child elements
      while(!elementEnded){
        // get next parser event and element value
        eventType = parser.next();
        parser.getText();
        
        // Relies on every child binder returning with the parser on the child's end tag, so the
        // only END_TAG this switch sees is the parent's own, which ends the loop.
        switch (eventType){
          // For nodeAddress and rdid the text must be a plain decimal long with an optional sign:
          // 17 gives 17L, while 0x11, 1.5, empty text or a value above 9223372036854775807 throws
          // NumberFormatException, which is handled below.
          case XmlPullParser.START_TAG:
            // configure the child context for the next child element
            childContext.name = parser.getName();
            // An xsi:type value such as ns:long is cut after its colon to long.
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
            // property node address
            if ("nodeAddress".equals(parser.getName())){
              // binder for child element
              IModelBinder typeChildBinder = new SimpleTypeBinder();    
              // perform binding
              componentModel = (String)typeChildBinder.parse(childContext);
      
              // bind child result to parent
              model.setNodeAddress(Long.parseLong(componentModel));
            }
            // property rdid
            else if ("rdid".equals(parser.getName())){
              // binder for child element
              IModelBinder typeChildBinder = new SimpleTypeBinder();    
              // perform binding
              componentModel = (String)typeChildBinder.parse(childContext);
      
              // bind child result to parent
              model.setRdid(Long.parseLong(componentModel));
            }
            // unknown property
            else{
              // skip entire sub tree
              elementName = parser.getName();
              // Skipping the whole subtree stops the nested end tags of an unknown child from
              // ending this loop.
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
      
      return model;
    } catch (NumberFormatException e){
      // Reached when a nodeAddress or rdid child holds text that Long.parseLong rejects; the cause
      // is wrapped and the partial model is discarded.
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
